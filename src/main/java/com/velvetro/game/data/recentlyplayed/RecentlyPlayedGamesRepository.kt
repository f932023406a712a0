/*
 * Reads and records recently played games through a local database source, turning stored rows
 * into domain game models. The read methods expose the stored list as flows that are mapped on the
 * IO dispatcher. The write methods run one suspend call each on IO. Adding a game either refreshes
 * the play time of an existing entry or rewrites the whole table, capped at ten entries.
 */
package com.velvetro.game.data.recentlyplayed

import com.velvetro.game.data.database.GamesDatabase
import com.velvetro.game.data.games.model.GamesMapper
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.recentlyplayed.local.RecentlyPlayedGamesLocalSource
import com.velvetro.game.data.recentlyplayed.local.RoomRecentlyPlayed
import com.velvetro.game.data.recentlyplayed.local.RoomRecentlyPlayedGame
import com.velvetro.game.data.recentlyplayed.model.RecentPlayedGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object RecentlyPlayedGamesRepository {

    private const val RECENTLY_PLAYED_GAMES_LIMIT = 10

    /**
     * Resolved once, when the object is first accessed.
     */
    private val localSource: RecentlyPlayedGamesLocalSource =
        GamesDatabase.get().getRecentlyPlayedGamesLocalSource()

    /**
     * Rows whose linked game is null are dropped rather than mapped.
     */
    private fun mapGames(games: List<RoomRecentlyPlayedGame>) = games.mapNotNull {
        it.game?.let(GamesMapper.localMapper::map)
    }

    /**
     * Returns null when the row or its linked game is missing; level and high score come from the
     * recent-play record.
     */
    private fun mapRecentGame(game: RoomRecentlyPlayedGame?) : RecentPlayedGame? =
        game?.game?.let {
            RecentPlayedGame(
                game = GamesMapper.localMapper.map(it),
                level = game.recentGame.level,
                highScore = game.recentGame.highScore
            )
        }

    suspend fun getRandomLastPlayedGame(): Flow<RecentPlayedGame?> = localSource.get()
        .map { games ->
            mapRecentGame(games.shuffled().firstOrNull())
        }
        .catch {
            // Any upstream error becomes a single null emission instead of failing the collector.
            emit(null)
        }
        .flowOn(Dispatchers.IO)

    fun getRecentlyPlayedGames(): Flow<List<SwishGame>> = localSource.get()
        .map(this::mapGames)
        .flowOn(Dispatchers.IO)

    suspend fun addRecentlyPlayedGame(gameId: String, playedAt: Long) = withContext(Dispatchers.IO) {
        val recentlyPlayedGames = localSource.getAllGames()
        // A known id only gets a new time, so the list is not trimmed on this path.
        if (recentlyPlayedGames.find { it.gameId == gameId } != null) {
            localSource.updaterRecentlyPlayedAtTime(gameId = gameId, playedAt = playedAt)
        } else {
            // Keep at most RECENTLY_PLAYED_GAMES_LIMIT entries, including the new one
            val gamesToInsert = recentlyPlayedGames.take(RECENTLY_PLAYED_GAMES_LIMIT - 1).toMutableList()
            // With ten stored rows, take(9) keeps nine and this append makes ten.
            gamesToInsert.add(RoomRecentlyPlayed(gameId, playedAt))
            // Clearing first means the insert rewrites the table with exactly the capped list.
            localSource.deleteAll()
            localSource.insertOrUpdate(gamesToInsert)
        }
    }

    /**
     * Uses only the first row the query returns, and gives null when the list is empty or that row
     * has no game.
     */
    suspend fun getLastPlayedGame() = withContext(Dispatchers.IO) {
        localSource.getLastPlayedGame()
            .firstOrNull()
            ?.game
            ?.let(GamesMapper.localMapper::map)
    }

    suspend fun updateHighScore(gameId: String, score: Int) = withContext(Dispatchers.IO) {
        localSource.updateHighScore(gameId, score)
    }

    suspend fun updateLevel(gameId: String, level: Int) = withContext(Dispatchers.IO) {
        localSource.updateLevel(gameId, level)
    }
}
