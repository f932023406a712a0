/*
 * Fetches game lists over GraphQL through a Retrofit service and exposes each result as a cold
 * Flow that emits one decoded response. Nothing runs until the flow is collected. At that point it
 * picks the endpoint from the staging flag, builds the query body from the list name and makes the
 * suspend call. Any network or parsing failure reaches the collector as an exception.
 */
package com.velvetro.game.data.lists.network

import com.velvetro.game.data.Constants
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.lists.network.query.GamesCategoryListsQuery
import com.velvetro.game.data.lists.network.query.GamesCuratedListsQuery
import com.velvetro.game.data.network.GamesRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GamesListsNetworkSource {
    /**
     * The service is built when the source is constructed, so GamesRemote must already be usable
     * at that point.
     */
    private val service = GamesRemote.get().client().create(GamesListsService::class.java)

    fun getGamesCategoryList(listName: String): Flow<RemoteGamesCategoryList> = flow {
        // The URL is read inside the flow block, so each collection uses the staging flag's value
        // at that moment.
        val url: String = Constants.gamesGraphQLURL(ModuleInitializer.get().isStaging())
        val request = GamesCategoryListsQuery.buildRequest(listName)
        emit(service.getCategoryListGames(url, request))
    }

    fun getGamesCuratedList(listName: String): Flow<RemoteGamesCuratedList> = flow {
        val url: String = Constants.gamesGraphQLURL(ModuleInitializer.get().isStaging())
        val request = GamesCuratedListsQuery.buildRequest(listName)
        emit(service.getCuratedListGames(url, request))
    }
}
