package com.velvetro.game.data.gamecaching.local

/**
 * Game stored locally for caching.
 */
data class RoomCacheGame(
    val id: String,

    val name: String,

    val gameLink: String,

    val isCached: Boolean,
)
