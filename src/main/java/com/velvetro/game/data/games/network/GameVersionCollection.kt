/*
 * Wraps the "items" list; a missing list reads as empty, though single entries can still be null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GameVersionCollection(
    @JsonFieldName("items")
    private val items: List<GameVersionData?>?
) {
    fun items(): List<GameVersionData?> = items ?: emptyList()
}
