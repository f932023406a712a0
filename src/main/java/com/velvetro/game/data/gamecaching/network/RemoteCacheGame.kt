/*
 * Network model for a cache game, with JSON keys matching property names and kept from shrinking.
 */
package com.velvetro.game.data.gamecaching.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b75

@Keep
internal data class RemoteCacheGame constructor(
    @b75("id") val id: String,
    @b75("name") val name: String,
    @b75("gameLink") val gameLink: String,
)
