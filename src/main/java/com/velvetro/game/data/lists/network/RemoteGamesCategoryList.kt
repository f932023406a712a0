/*
 * Models the category-list response as nested nullable fields. Callers can chain
 * data().swishGamesCollection().items() without null checks, because each level's accessor
 * substitutes an empty wrapper. When any level is absent the chain ends in an empty list.
 */
package com.velvetro.game.data.lists.network

import com.google.gson.annotations.SerializedName as b75
import com.velvetro.game.data.games.network.RemoteGame

// Accessors fall back to empty values when a field is missing from the response.
data class RemoteGamesCategoryList(@field:b75("data") private val data: GamesCategoryListData?) {
    fun data(): GamesCategoryListData = data ?: GamesCategoryListData(null)

    data class GamesCategoryListData(@field:b75("swishGamesCollection") private val swishGamesCollection: GamesCategoryCollection?) {
        fun swishGamesCollection(): GamesCategoryCollection = swishGamesCollection ?: GamesCategoryCollection(null)
    }

    /**
     * An empty JSON array and a missing or null items key both give an empty list.
     */
    data class GamesCategoryCollection(@field:b75("items") private val items: List<RemoteGame>?) {
        fun items(): List<RemoteGame> = items ?: emptyList()
    }
}
