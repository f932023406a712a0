package com.velvetro.game.data.games.network

import com.inmobi.installer.logger.JsonFieldName

data class GameVersionCollection(
    @JsonFieldName("items")
    private val items: List<GameVersionData?>?
) {
    /**
     * A missing list becomes empty, but entries inside it may still be null.
     */
    fun items(): List<GameVersionData?> = items ?: emptyList()
}
