/*
 * Room entity for the category table; the id primary key allows one row per category id.
 */
package com.velvetro.game.data.category.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class RoomCategory(
    @PrimaryKey val id: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val sortOrder: Int,
    val predominantColor: String,
    val portraitIconUrl: String,
)
