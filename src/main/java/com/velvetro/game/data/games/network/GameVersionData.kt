/*
 * Holds one version's description and game link from JSON; each accessor returns an empty string
 * when its field is absent.
 */
package com.velvetro.game.data.games.network

import com.google.gson.annotations.SerializedName as JsonFieldName

data class GameVersionData(
    @JsonFieldName("description")
    private val description: String?,

    @JsonFieldName("gameLink")
    private val gameLink: String?,
) {
    fun description(): String = description ?: String()
    fun gameLink(): String = gameLink ?: String()
}
