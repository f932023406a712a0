package com.velvetro.game.data.category.local

import com.velvetro.game.data.database.BaseDao

abstract class CategoryLocalSource : BaseDao<RoomCategory>() {
    abstract suspend fun get(): List<RoomCategory>
}
