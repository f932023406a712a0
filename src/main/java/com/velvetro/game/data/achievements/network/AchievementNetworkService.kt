/*
 * Retrofit endpoint that GETs achievements, relative to the client's base URL, as a list of
 * definitions.
 */
package com.velvetro.game.data.achievements.network

import com.velvetro.game.data.achievements.network.models.RemoteAchievement
import retrofit2.http.GET

interface AchievementNetworkService {
    @GET("achievements")
    suspend fun getAchievements(): List<RemoteAchievement>
}
