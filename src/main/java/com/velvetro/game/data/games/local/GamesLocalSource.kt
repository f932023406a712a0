/*
 * DAO contract for game rows: BaseDao writes, a full read, and an id lookup that returns null when
 * no row matches.
 */
package com.velvetro.game.data.games.local

import com.velvetro.game.data.database.BaseDao

abstract class GamesLocalSource : BaseDao<RoomSwishGame>() {
    abstract suspend fun get(): List<RoomSwishGame>

    abstract suspend fun getGameWithId(id: String): RoomSwishGame?
}
