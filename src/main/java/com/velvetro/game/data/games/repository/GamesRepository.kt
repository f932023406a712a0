/*
 * Serves a game by id as a cold flow. The local database is read first, and only on a miss is the
 * game fetched, mapped to its stored form, saved and read back, so every emitted value passes
 * through the local mapper. Each collection repeats the lookup.
 */
package com.velvetro.game.data.games.repository

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import com.velvetro.game.data.database.GamesDatabase
import com.velvetro.game.data.games.local.RoomSwishGame
import com.velvetro.game.data.games.model.GamesMapper
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.games.network.GamesNetworkSource
import com.velvetro.game.data.games.network.RemoteGameWithId
import com.velvetro.game.data.mappers.Mapper

object GamesRepository {
    private val localSource = GamesDatabase.get().getGamesLocalSource()

    private val networkSource = GamesNetworkSource()

    internal val localMapper: Mapper<RoomSwishGame, SwishGame> = GamesMapper.localMapper

    internal suspend fun saveToDb(game: RemoteGameWithId) {
        // The cast assumes dbMapper yields a RoomSwishGame; if it does not, the exception ends up
        // in the catch in getGameWithId.
        val dbGame = GamesMapper.dbMapper.map(game.data().game()) as RoomSwishGame
        localSource.insertOrUpdate(dbGame)
    }

    internal suspend fun getGameFromDb(id: String): RoomSwishGame? = localSource.getGameWithId(id)

    fun getGameWithId(id: String): Flow<SwishGame> = flow {
        try {
            val gameFromDb = getGameFromDb(id) ?: kotlin.run {
                val remoteGame = networkSource.getGameWithId(id)
                saveToDb(remoteGame)
                // Reading the row back keeps a single mapping path; if this returns null, no value
                // is emitted.
                getGameFromDb(id)
            }
            gameFromDb?.let { emit(localMapper.map(gameFromDb)) }
        } catch (e: Exception) {
            // Failures are ignored; the flow simply completes without a value.
        }
    }
}
