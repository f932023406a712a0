/*
 * Groups a game's four image entries, which Gson reads from keys that contain spaces. Each
 * accessor replaces an absent entry with a new object built from nulls, so callers never receive
 * null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GameImages(
    @JsonFieldName("Icon Image")
    private val iconImage: IconImage?,

    @JsonFieldName("Banner Image")
    private val bannerImage: Image?,

    @JsonFieldName("Card Thumbnail")
    private val cardThumbnail: CardImage?,

    @JsonFieldName("Story Thumbnail")
    private val storyThumbnail: Image?,
) {
    fun iconImage(): IconImage = iconImage ?: IconImage(null, null, null, null)
    fun bannerImage(): Image = bannerImage ?: Image(null)
    fun cardThumbnail(): CardImage = cardThumbnail ?: CardImage(null, null, null, null)
    fun storyThumbnail(): Image = storyThumbnail ?: Image(null)
}
