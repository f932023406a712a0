/*
 * Wraps the remote achievements call in a Flow, creating the service once from the shared network
 * client.
 */
package com.velvetro.game.data.achievements.network

import com.velvetro.game.data.achievements.network.models.RemoteAchievement
import com.velvetro.game.data.network.GamesRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AchievementNetworkSource {

    private val service = GamesRemote.get().client().create(AchievementNetworkService::class.java)

    /**
     * Cold flow: each collection repeats the request and emits its one result.
     */
    fun getAchievements(): Flow<List<RemoteAchievement>> = flow {
        emit(service.getAchievements())
    }
}
