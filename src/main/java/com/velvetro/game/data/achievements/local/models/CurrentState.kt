package com.velvetro.game.data.achievements.local.models

/**
 * The state column of one RoomMission, for a partial update.
 */
data class CurrentState(
    val missionId: String,
    val currentState: String,
)
