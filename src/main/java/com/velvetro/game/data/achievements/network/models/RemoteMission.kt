/*
 * One mission within an achievement as parsed by Gson: ids, a game name, images for incomplete and
 * complete backgrounds, level and mission numbers, a message and a state string whose constructor
 * default is LOCKED.
 */
package com.velvetro.game.data.achievements.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b75

/**
 * Kept through shrinking so that reflective parsing still finds the class.
 */
@Keep
data class RemoteMission(
    @b75("gameId")
    val gameId: String,
    @b75("missionId")
    val missionId: String,
    @b75("gameName")
    val gameName: String? = null,
    @b75("imageUrl")
    val imageUrl: String? = null,
    @b75("incompleteBgImageUrl")
    val incompleteBgImageUrl: String? = null,
    @b75("completeBgImageUrl")
    val completeBgImageUrl: String? = null,
    @b75("missionName")
    val missionName: String? = null,
    @b75("levelNumber")
    val levelNumber: Int = 0,
    @b75("missionNumber")
    val missionNumber: Int = 0,
    @b75("message")
    val message: String? = null,
    @b75("currentState")
    val currentState: String? = "LOCKED",
)
