/*
 * Achievement record parsed by Gson, with each field bound to its annotated JSON key and its
 * missions nested as a list.
 */
package com.velvetro.game.data.achievements.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b75

/**
 * Kept through code shrinking so that reflective parsing still finds it.
 */
@Keep
data class RemoteAchievement(
    @b75("missions")
    val missions: List<RemoteMission>,
    @b75("achievementId")
    val achievementId: String,
    @b75("achievementName")
    val achievementName: String? = null,
    @b75("achievementNumber")
    val achievementNumber: Int = 0,
    @b75("achievementImageUrl")
    val achievementImageUrl: String? = null,
)
