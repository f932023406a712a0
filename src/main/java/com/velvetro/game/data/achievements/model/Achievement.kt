/*
 * The achievement as the repository returns it, copied field for field from RoomAchievement.
 */
package com.velvetro.game.data.achievements.model

import java.io.Serializable

data class Achievement(
    val achievementId: String,
    val achievementName: String?,
    val achievementNumber: Int,
    val achievementImageUrl: String?,
) : Serializable
