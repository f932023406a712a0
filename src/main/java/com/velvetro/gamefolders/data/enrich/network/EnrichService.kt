/*
 * Retrofit call that posts an EnrichQuery as the body to a URL given on each call, returning
 * RemoteEnrich; it is visible only inside its module.
 */
package com.velvetro.gamefolders.data.enrich.network

import com.velvetro.gamefolders.data.enrich.network.query.EnrichQuery
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface EnrichService {
    @POST
    suspend fun getEnrich(@Url url: String, @Body query: EnrichQuery): RemoteEnrich
}
