package com.selrofen.gamecentersdk.view

import java.util.UUID

/**
 * One play of a game on the game page: its id, and the impression ids that the page's starter gave by game id.
 * Stopped when the page goes; the game's events are no longer sent then.
 */
class GameSession(private val impressionIds: Map<String, String>) {
    val sessionId: String = UUID.randomUUID().toString()

    var isActive = true
        private set

    fun getImpressionId(gameId: String): String? = impressionIds[gameId]

    fun stop() {
        isActive = false
    }
}
