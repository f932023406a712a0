/*
 * Pairs one game with a level and high score, either possibly null.
 */
package com.velvetro.game.data.recentlyplayed.model

import com.velvetro.game.data.games.model.SwishGame

data class RecentPlayedGame(
    val game: SwishGame,
    val level: Int?,
    val highScore: Int?
)
