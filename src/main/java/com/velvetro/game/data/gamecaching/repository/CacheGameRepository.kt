/*
 * Supplies lists of cached games as domain CacheGame objects by combining a network source with a
 * local database source. Games fetched over the network are written to the database and then read
 * back, so callers see the stored rows; if fetching or saving throws, the local rows are emitted
 * instead. CachedGameMapper converts between remote, database and domain forms.
 */
package com.velvetro.game.data.gamecaching.repository

import com.velvetro.game.data.database.GamesDatabase
import com.velvetro.game.data.gamecaching.local.CacheGameLocalSource
import com.velvetro.game.data.gamecaching.model.CacheGame
import com.velvetro.game.data.gamecaching.model.CachedGameMapper
import com.velvetro.game.data.gamecaching.network.CacheGameNetworkSource
import com.velvetro.game.data.gamecaching.network.RemoteCacheGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object CacheGameRepository {

    /**
     * Both sources are created once, when the object is first accessed.
     */
    private val localSource: CacheGameLocalSource = GamesDatabase.get().getCacheGameLocalSource()
    private val networkSource: CacheGameNetworkSource = CacheGameNetworkSource()
    private val mapper: CachedGameMapper = CachedGameMapper

    private suspend fun getLocalCachedGames(): List<CacheGame> {
        return mapper.localMapper.map(localSource.get())
    }

    private suspend fun saveCachedGames(item: List<RemoteCacheGame>): List<CacheGame> {
        localSource.insert(mapper.dbMapper.map(item))
        // Reading back rather than mapping the remote list returns whatever the database now
        // holds.
        return getLocalCachedGames()
    }

    // Stores the fetched games locally; on failure falls back to the locally cached games.
    fun getCacheGamesListFromApi(): Flow<List<CacheGame>> {
        // flowOn moves the fetch, insert and fallback read onto Dispatchers.IO, and catch sees
        // exceptions from both the fetch and the save.
        return networkSource.getCacheGames()
                .map { saveCachedGames(it) }
                .catch { emit(getLocalCachedGames()) }
                .flowOn(Dispatchers.IO)
    }

    suspend fun getUnCachedGames(): List<CacheGame> =
        mapper.localMapper.map(localSource.getUnCachedGames())

    /**
     * The domain game is mapped to its database form before the update, and the source's Int
     * result is returned unchanged.
     */
    suspend fun updateCacheGame(cacheGame: CacheGame): Int =
        localSource.updateCacheGame(mapper.localMapperToRoom.map(cacheGame))
}
