/*
 * Declares storage for recently played entries: reading them with or without their games, changing
 * one game's play time, level or high score, and clearing them all.
 */
package com.velvetro.game.data.recentlyplayed.local

import com.velvetro.game.data.database.TableDao
import kotlinx.coroutines.flow.Flow

/**
 * Lists come most recently played first.
 */
abstract class RecentlyPlayedGamesLocalSource : TableDao<RoomRecentlyPlayed>() {
    /**
     * Emits again whenever games or games_recently_played change.
     */
    abstract fun get(): Flow<List<RoomRecentlyPlayedGame>>

    abstract suspend fun getAllGames(): List<RoomRecentlyPlayed>

    abstract suspend fun updaterRecentlyPlayedAtTime(gameId: String, playedAt: Long)

    abstract suspend fun deleteAll()

    /**
     * Returns a list rather than one entry; it is empty when nothing is stored, else it holds only
     * the latest entry.
     */
    abstract suspend fun getLastPlayedGame(): List<RoomRecentlyPlayedGame>

    abstract suspend fun updateHighScore(gameId: String, score: Int)

    abstract suspend fun updateLevel(gameId: String, level: Int)
}
