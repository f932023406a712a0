/*
 * Loads stories as a cold Flow that emits one service response per collection, built from a fresh
 * StoriesQuery.
 */
package com.velvetro.game.data.stories.network

import com.velvetro.game.data.Constants
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.network.GamesRemote
import com.velvetro.game.data.stories.network.query.StoriesQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoriesNetworkSource {
    private val service =
        GamesRemote.get().client().create(StoriesService::class.java)

    fun getStories(): Flow<RemoteStories> = flow {
        // The URL is resolved inside the flow, so the staging flag is read at collection time.
        val url = Constants.gamesGraphQLURL(
            ModuleInitializer.get().isStaging()
        )
        val query = StoriesQuery()
        emit(service.getStories(url, query))
    }
}
