/*
 * DAO contract for the category table: the TableDao writes plus a full read.
 */
package com.velvetro.game.data.category.local

import com.velvetro.game.data.database.TableDao

abstract class CategoryLocalSource : TableDao<RoomCategory>() {
    abstract suspend fun get(): List<RoomCategory>
}
