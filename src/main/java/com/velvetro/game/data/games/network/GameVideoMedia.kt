/*
 * Holds a video string and a gif string from JSON; each accessor returns an empty string when its
 * field is absent.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GameVideoMedia(
    @JsonFieldName("video")
    private val video: String?,

    @JsonFieldName("gif")
    private val gif: String?,
) {
    fun video(): String = video ?: String()
    fun gif(): String = gif ?: String()
}
