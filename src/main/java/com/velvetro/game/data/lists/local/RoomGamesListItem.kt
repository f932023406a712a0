/*
 * Holds one game's place, by id and sort order, in a named list.
 */
package com.velvetro.game.data.lists.local

data class RoomGamesListItem(
    val listName: String,
    val gameId: String,
    val sortOrder: Int
)
