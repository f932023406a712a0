/*
 * Pairs a list entry with the stored row of its game.
 */
package com.velvetro.game.data.lists.local

import com.velvetro.game.data.games.local.RoomSwishGame

data class RoomGameListItemWithGameData(
    val gameList: RoomGamesListItem,
    val game: RoomSwishGame
)
