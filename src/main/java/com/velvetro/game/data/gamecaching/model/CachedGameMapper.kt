/*
 * Converts cached games between their network, Room and app forms.
 */
package com.velvetro.game.data.gamecaching.model

import com.velvetro.game.data.gamecaching.local.RoomCacheGame
import com.velvetro.game.data.gamecaching.network.RemoteCacheGame
import com.velvetro.game.data.mappers.BasicMapper
import com.velvetro.game.data.mappers.Mapper

/**
 * Fetched games start as not cached.
 */
internal object CachedGameMapper {

    val dbMapper: Mapper<RemoteCacheGame, RoomCacheGame> = object : BasicMapper<RemoteCacheGame, RoomCacheGame>() {
        // If a row built here updates an existing row, its isCached is reset to false, because the
        // update rewrites every column.
        override fun map(item: RemoteCacheGame) = RoomCacheGame(item.id, item.name, item.gameLink, isCached = false)
    }

    /**
     * localMapper and localMapperToRoom copy the same four values in opposite directions, so a
     * round trip keeps them unchanged.
     */
    val localMapper: Mapper<RoomCacheGame, CacheGame> = object : BasicMapper<RoomCacheGame, CacheGame>() {
        override fun map(item: RoomCacheGame) = CacheGame(item.id, item.name, item.gameLink, item.isCached)
    }

    val localMapperToRoom: Mapper<CacheGame, RoomCacheGame> = object : BasicMapper<CacheGame, RoomCacheGame>() {
        override fun map(item: CacheGame) = RoomCacheGame(item.id, item.name, item.gameLink, item.isCached)
    }
}
