package com.velvetro.game.data.gamecaching.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Game stored locally for caching.
 */
@Entity(tableName = "cached_games")
data class RoomCacheGame(
    @PrimaryKey val id: String,

    val name: String,

    val gameLink: String,

    val isCached: Boolean,
)
