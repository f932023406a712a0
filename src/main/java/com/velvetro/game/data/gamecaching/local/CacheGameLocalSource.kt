package com.velvetro.game.data.gamecaching.local

import com.velvetro.game.data.database.TableDao

abstract class CacheGameLocalSource : TableDao<RoomCacheGame>() {
    abstract suspend fun get(): List<RoomCacheGame>

    /**
     * The games whose isCached is false.
     */
    abstract suspend fun getUnCachedGames(): List<RoomCacheGame>

    /**
     * Returns the number of rows changed, so 0 means no game has that id.
     */
    abstract suspend fun updateCacheGame(game: RoomCacheGame): Int
}
