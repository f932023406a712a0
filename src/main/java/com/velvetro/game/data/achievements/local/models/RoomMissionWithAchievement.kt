/*
 * Pairs one mission row with its achievement row; either may be null.
 */
package com.velvetro.game.data.achievements.local.models

data class RoomMissionWithAchievement(
    val roomMission: RoomMission?,
    val roomAchievement: RoomAchievement?,
)
