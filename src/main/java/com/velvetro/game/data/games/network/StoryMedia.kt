/*
 * Gson maps story media with an original value, a type and a "binge_326x605" variant. Each
 * accessor swaps null for an empty string.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as b75

data class StoryMedia(
    @b75("original")
    private val media: String?,
    @b75("type")
    private val type: String?,
    @b75("binge_326x605")
    private val bingeMedia: String?,
) {

    fun bingeMedia() = bingeMedia ?: ""

    fun media() = media ?: ""

    fun type() = type ?: ""

}
