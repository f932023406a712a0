package com.velvetro.game.data.games.network

import com.velvetro.game.data.Constants
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.games.network.query.GameWithIdQuery
import com.velvetro.game.data.network.GamesRemote

class GamesNetworkSource {
    private val service = GamesRemote.get().client().create(GamesService::class.java)

    /**
     * Throws when the call fails or the body is empty, so no empty game is ever saved.
     */
    suspend fun getGameWithId(id: String): RemoteGameWithId {
        val url = Constants.gamesGraphQLURL(ModuleInitializer.get().isStaging())
        return service.getGameWithId(url, GameWithIdQuery.buildRequest(id))
            ?: throw IllegalStateException("no game $id")
    }
}
