/*
 * Gson maps the "original" value here, and image() returns an empty string in place of null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as b75

data class Image(
    @b75("original")
    private val image: String?,
) {
    fun image() = image ?: ""
}
