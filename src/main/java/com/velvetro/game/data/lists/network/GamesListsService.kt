/*
 * Declares POST calls that send a Gson JSON body to a full URL passed on each call and decode the
 * reply into the list models.
 */
package com.velvetro.game.data.lists.network

import com.google.gson.JsonObject as xr2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GamesListsService {
    @POST
    suspend fun getCategoryListGames(
        @Url url: String,
        @Body payload: xr2
    ): RemoteGamesCategoryList
    
    @POST
    suspend fun getCuratedListGames(
        @Url url: String,
        @Body payload: xr2
    ): RemoteGamesCuratedList
}
