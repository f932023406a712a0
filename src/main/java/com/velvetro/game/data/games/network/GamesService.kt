/*
 * Declares a Retrofit suspend POST to a URL given on each call, with a JsonObject body; the result
 * may be null.
 */
package com.velvetro.game.data.games.network

import com.google.gson.JsonObject as GamePayload

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GamesService {

    @POST
    suspend fun getGameWithId(
        @Url url: String,
        @Body payload: GamePayload
    ): RemoteGameWithId?

}
