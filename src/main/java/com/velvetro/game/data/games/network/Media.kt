/*
 * Gson maps a media value and its type, and each accessor returns an empty string in place of
 * null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as b75

data class Media(
    @b75("original")
    private val media: String?,
    @b75("type")
    private val type: String?,
) {

    fun media() = media ?: ""

    fun type() = type ?: ""

}
