package com.velvetro.game.data.lists.local

import com.velvetro.game.data.database.TableDao

abstract class GamesListsLocalSource : TableDao<RoomGamesListItem>() {
    abstract suspend fun deleteGamesList(listName: String)

    /**
     * The list's entries in sortOrder, each with its game; entries whose game is not stored are
     * left out.
     */
    abstract suspend fun getGamesListWithGameData(listName: String): List<RoomGameListItemWithGameData>
}
