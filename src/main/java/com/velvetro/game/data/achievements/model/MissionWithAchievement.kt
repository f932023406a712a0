/*
 * A mission with its achievement, which is null when the achievement row was null.
 */
package com.velvetro.game.data.achievements.model

import java.io.Serializable

data class MissionWithAchievement(
    val mission: Mission,
    val achievement: Achievement?,
) : Serializable
