/*
 * Holds three media entries that Gson reads from keys with spaces. Each accessor swaps an absent
 * entry for a new Media or StoryMedia built from nulls, so chained reads need no null checks.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GameMultiMedia(
    @JsonFieldName("Card Media")
    private val cardMedia: Media?,

    @JsonFieldName("Story Fullscreen")
    private val storyFullScreenMedia: StoryMedia?,

    @JsonFieldName("Banner Thumbnail Rounded")
    private val bannerThumbnailMedia: Media?,
) {
    fun bannerThumbnailMedia(): Media = bannerThumbnailMedia ?: Media(null, null)
    fun cardMedia(): Media = cardMedia ?: Media(null, null)
    fun storyFullScreenMedia(): StoryMedia = storyFullScreenMedia ?: StoryMedia(null, null, null)
}
