/*
 * Models the curated-list response, where games sit two levels deep. The data holds a collection
 * of curated lists, and each list holds its own games collection. Every level's accessor
 * substitutes an empty wrapper or list, so a missing branch yields no games instead of a null.
 */
package com.velvetro.game.data.lists.network

import com.google.gson.annotations.SerializedName as b75
import com.velvetro.game.data.games.network.RemoteGame

// Accessors fall back to empty values when a field is missing from the response.
data class RemoteGamesCuratedList(@field:b75("data") private val data: GamesListData?) {
    fun data(): GamesListData = data ?: GamesListData(null)

    /**
     * The Kotlin name differs from the JSON key it binds, so renaming the property does not change
     * what is parsed.
     */
    data class GamesListData(@field:b75("swishGamesCuratedListCollection") private val gamesCuratedCollection: GamesCuratedList?) {
        fun gamesCuratedCollection(): GamesCuratedList = gamesCuratedCollection ?: GamesCuratedList(null)
    }

    data class GamesCuratedList(@field:b75("items") private val items: List<GamesListItems>?) {
        fun items(): List<GamesListItems> = items ?: emptyList()
    }

    /**
     * If one curated entry lacks gamesCollection, only that entry's items() is empty. For example,
     * entries with 2 games and with none give 2 and 0.
     */
    data class GamesListItems(@field:b75("gamesCollection") private val gamesCollection: GamesListCollection?) {
        fun gamesCollection(): GamesListCollection = gamesCollection ?: GamesListCollection(null)
    }

    data class GamesListCollection(@field:b75("items") private val items: List<RemoteGame>?) {
        fun items(): List<RemoteGame> = items ?: emptyList()
    }
}
