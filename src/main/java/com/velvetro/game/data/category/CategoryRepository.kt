/*
 * Serves categories network-first: each remote result is mapped to local rows, written through the
 * local source, then read back and mapped, so callers receive what the cache holds. If the network
 * flow fails, the catch emits the cached list instead, and the whole chain runs on the IO
 * dispatcher.
 */
package com.velvetro.game.data.category

import com.velvetro.game.data.category.local.CategoryLocalSource
import com.velvetro.game.data.category.model.Category
import com.velvetro.game.data.category.model.CategoryMapper
import com.velvetro.game.data.category.network.CategoryNetworkSource
import com.velvetro.game.data.category.network.RemoteCategory
import com.velvetro.game.data.database.GamesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object CategoryRepository {
    private val localSource: CategoryLocalSource = GamesDatabase.get().getCategoryLocalSource()
    private val networkSource = CategoryNetworkSource()

    private val mapper = CategoryMapper

    private suspend fun getLocalCategories(): List<Category> {
        return mapper.localMapper.map(localSource.get())
    }

    private suspend fun saveCategories(remoteCategory: RemoteCategory): List<Category> {
        val dbCategories = mapper.dbMapper.map(remoteCategory.data().collection().items())
        localSource.insertOrUpdate(dbCategories)
        return getLocalCategories()
    }

    // Stores fetched categories locally; on failure falls back to the cached ones.
    fun getCategories(): Flow<List<Category>> {
        // The catch sees errors from the network flow and from saveCategories, but an exception
        // from the fallback read itself still reaches the collector.
        return networkSource
                .getCategories()
                .map(::saveCategories)
                .catch { emit(getLocalCategories()) }
                .flowOn(Dispatchers.IO)

    }

}
