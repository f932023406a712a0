/*
 * Wraps the remote category request in a cold Flow that picks the games GraphQL endpoint for the
 * current environment and emits a single response.
 */
package com.velvetro.game.data.category.network

import kotlinx.coroutines.flow.flow
import com.velvetro.game.data.Constants
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.category.network.query.CategoryQuery
import com.velvetro.game.data.network.GamesRemote

class CategoryNetworkSource {

    private val service = GamesRemote.get().client().create(CategoryService::class.java)

    /**
     * Nothing runs until the Flow is collected, and each collection repeats the staging check and
     * the request; a failed request surfaces as an exception to the collector.
     */
    fun getCategories() = flow {
        val url = Constants.gamesGraphQLURL(ModuleInitializer.get().isStaging())
        val query = CategoryQuery()
        emit(service.getCategory(url, query))
    }
}
