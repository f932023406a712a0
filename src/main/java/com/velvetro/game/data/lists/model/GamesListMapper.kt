/*
 * Converts list entries in both directions. A remote game with its list name and position becomes
 * a stored entry, and a stored entry with its game becomes a SwishGame.
 */
package com.velvetro.game.data.lists.model

import com.velvetro.game.data.games.model.GamesMapper
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.games.network.RemoteGame
import com.velvetro.game.data.lists.local.RoomGameListItemWithGameData
import com.velvetro.game.data.lists.local.RoomGamesListItem
import com.velvetro.game.data.mappers.BasicMapper
import com.velvetro.game.data.mappers.Mapper

object GamesListMapper {

    /**
     * (list name, game, index in the remote list) to a list entry; the index is its sortOrder.
     */
    val dbMapper: Mapper<Triple<String, RemoteGame, Int>, RoomGamesListItem> =
        object : BasicMapper<Triple<String, RemoteGame, Int>, RoomGamesListItem>() {
            // Example: Triple("top", a game whose sys id is "g7", 2) gives
            // RoomGamesListItem("top", "g7", 2).
            override fun map(item: Triple<String, RemoteGame, Int>) =
                RoomGamesListItem(item.first, item.second.sys().id(), item.third)
        }

    val localMapper: Mapper<RoomGameListItemWithGameData, SwishGame> =
        object : BasicMapper<RoomGameListItemWithGameData, SwishGame>() {
            // Only the game is mapped, so the list order from the query survives only as positions
            // in the mapped list.
            override fun map(item: RoomGameListItemWithGameData) = GamesMapper.localMapper.map(item.game)
        }
}
