package com.velvetro.game.data.recentlyplayed.local

import com.velvetro.game.data.games.local.RoomSwishGame

/**
 * A recently-played entry with its game; game is null while the game is not stored.
 */
data class RoomRecentlyPlayedGame(
    val recentGame: RoomRecentlyPlayed,
    val game: RoomSwishGame?
)
