/*
 * Retrofit GET of games/cache, resolved against the client's base URL.
 */
package com.velvetro.game.data.gamecaching.network

import retrofit2.http.GET

internal interface CacheGameNetworkService {
    @GET("games/cache")
    suspend fun getCacheGames(): List<RemoteCacheGame>
}
