/*
 * Wraps the remote cache-game service in a cold Flow that emits one list per collection.
 */
package com.velvetro.game.data.gamecaching.network

import com.velvetro.game.data.network.GamesRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CacheGameNetworkSource {

    private val service: CacheGameNetworkService =
        GamesRemote.get().client().create(CacheGameNetworkService::class.java)

    /**
     * Retrieve list of cache games from remote source.
     */
    fun getCacheGames(): Flow<List<RemoteCacheGame>> {
        return flow {
            // The call runs only on collection, and its errors reach the collector.
            emit(service.getCacheGames())
        }
    }
}
