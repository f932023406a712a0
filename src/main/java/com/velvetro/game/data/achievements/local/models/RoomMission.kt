package com.velvetro.game.data.achievements.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * achId is the achievementId of the achievement the mission belongs to; currentState holds a
 * MissionCurrentState name.
 */
@Entity
data class RoomMission(
    @PrimaryKey val missionId: String,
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
)
