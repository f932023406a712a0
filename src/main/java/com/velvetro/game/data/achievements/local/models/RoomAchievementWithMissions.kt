/*
 * Pairs an achievement row, which may be null, with its mission rows.
 */
package com.velvetro.game.data.achievements.local.models

data class RoomAchievementWithMissions(
    val roomAchievement: RoomAchievement?,
    val missions: List<RoomMission>,
)
