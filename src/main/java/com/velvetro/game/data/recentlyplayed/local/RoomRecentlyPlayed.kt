/*
 * Holds one row per game, with gameId as the primary key; level and high score start at 0.
 */
package com.velvetro.game.data.recentlyplayed.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "games_recently_played")
data class RoomRecentlyPlayed(
    @PrimaryKey val gameId: String,
    val recentlyPlayedAt: Long,
    val level: Int = 0,
    val highScore: Int = 0,
)
