/*
 * Room table row for one achievement, keyed by achievementId; RoomMission rows refer to it through
 * achId.
 */
package com.velvetro.game.data.achievements.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomAchievement(
    @PrimaryKey val achievementId: String,
    val achievementName: String?,
    val achievementNumber: Int,
    val achievementImageUrl: String?,
)
