/*
 * Gson reads the JSON path data.swishGamesStoriesCollection.items[] into these nested classes, and
 * each story carries sys, storyTitle and gamesCollection.items as RemoteGame values. Every field
 * is private and nullable, and its accessor swaps in an empty default. Callers can therefore chain
 * data().storiesCollection().items() without null checks and get an empty list when any level is
 * absent.
 */
package com.velvetro.game.data.stories.network

import com.google.gson.annotations.SerializedName as JsonFieldName
import com.velvetro.game.data.common.model.Sys
import com.velvetro.game.data.games.network.RemoteGame

data class RemoteStories(
    @JsonFieldName("data")
    private val data: GameStoriesData?,
) {
    fun data() = data ?: GameStoriesData(storiesCollection = null)

    data class GameStoriesData(
        @JsonFieldName("swishGamesStoriesCollection")
        private val storiesCollection: GameStoriesCollection?,
    ) {
        fun storiesCollection() =
            storiesCollection ?: GameStoriesCollection(items = null)
    }

    data class GameStoriesCollection(
        @JsonFieldName("items")
        private val items: List<SwishGameStory>?,
    ) {
        fun items() = items ?: emptyList()
    }

    data class SwishGameStory(
        @JsonFieldName("sys")
        private val sys: Sys?,
        @JsonFieldName("storyTitle")
        private val title: String?,
        @JsonFieldName("gamesCollection")
        private val gamesCollection: GameCollectionItems?,
    ) {
        fun gamesCollection() =
            gamesCollection ?: GameCollectionItems(emptyList())

        /**
         * An absent sys block becomes Sys(null) rather than null.
         */
        fun sys() = sys ?: Sys(null)
        /**
         * A missing storyTitle yields an empty string instead of null.
         */
        fun title() = title ?: ""
    }

    data class GameCollectionItems(
        @JsonFieldName("items")
        private val games: List<RemoteGame>?
    ) {
        fun games() = games ?: emptyList()
    }
}
