/*
 * Groups three video entries that share the GameVideoMedia shape under different keys. Each
 * accessor substitutes GameVideoMedia(null, null), whose own accessors then return empty strings,
 * so no read reaches null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GameVideo(
    @JsonFieldName("Card Media")
    private val cardMedia: GameVideoMedia?,

    @JsonFieldName("Story Fullscreen")
    private val storyFullScreenMedia: GameVideoMedia?,

    @JsonFieldName("Story Thumbnail")
    private val storyThumbnailMedia: GameVideoMedia?,
) {
    fun cardMedia(): GameVideoMedia = cardMedia ?: GameVideoMedia(null, null)
    fun storyFullScreenMedia(): GameVideoMedia = storyFullScreenMedia ?: GameVideoMedia(null, null)
    fun storyThumbnailMedia(): GameVideoMedia = storyThumbnailMedia ?: GameVideoMedia(null, null)
}
