/*
 * Retrofit POST whose full endpoint is passed per call through @Url, replacing the base URL, with
 * the query as the request body.
 */
package com.velvetro.game.data.category.network

import com.velvetro.game.data.category.network.query.CategoryQuery
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CategoryService {
    @POST
    suspend fun getCategory(@Url url: String, @Body query: CategoryQuery): RemoteCategory
}
