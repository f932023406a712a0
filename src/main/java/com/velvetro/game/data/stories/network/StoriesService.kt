/*
 * Retrofit call that posts a StoriesQuery as the JSON body to a URL given on each call, returning
 * RemoteStories.
 */
package com.velvetro.game.data.stories.network

import com.velvetro.game.data.stories.network.query.StoriesQuery
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface StoriesService {
    @POST
    suspend fun getStories(@Url url: String, @Body query: StoriesQuery): RemoteStories
}
