/*
 * The mission as the repository returns it, copied field for field from RoomMission. currentState
 * is the stored MissionCurrentState name, which save writes as LOCKED when the fetched data had
 * none.
 */
package com.velvetro.game.data.achievements.model

import java.io.Serializable

data class Mission(
    val missionId: String,
    val achId: String,
    val gameId: String,
    val gameName: String?,
    val imageUrl: String?,
    val incompleteBgImageUrl: String?,
    val completeBgImageUrl: String?,
    val missionName: String?,
    val levelNumber: Int,
    val missionNumber: Int,
    val message: String?,
    val currentState: String?,
) : Serializable
