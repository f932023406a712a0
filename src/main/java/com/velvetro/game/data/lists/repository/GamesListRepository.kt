/*
 * Fetches named game lists from the network, stores them in the local database, and serves them as
 * flows of SwishGame. Each response passes through mapGamesList, which writes the games, replaces
 * the list's rows, then reads the list back, so emitted lists are built from database rows rather
 * than straight from the response. When the network flow fails, the catch operators emit whatever
 * the database already holds for that list name. All of this work runs on Dispatchers.IO.
 */
package com.velvetro.game.data.lists.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.velvetro.game.data.database.GamesDatabase
import com.velvetro.game.data.games.model.GamesMapper
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.game.data.games.network.RemoteGame
import com.velvetro.game.data.lists.local.RoomGameListItemWithGameData
import com.velvetro.game.data.lists.model.GamesListMapper
import com.velvetro.game.data.lists.network.GamesListsNetworkSource

object GamesListRepository {
    /**
     * Both local sources come from GamesDatabase.get() once, when the object is first initialized.
     */
    private val gamesListLocalSource = GamesDatabase.get().getGamesListLocalSource()
    private val gamesLocalSource = GamesDatabase.get().getGamesLocalSource()
    private val networkSource = GamesListsNetworkSource()
    private val gamesMapper = GamesMapper
    private val gamesListsMapper = GamesListMapper

    fun getGamesCategoryList(listName: String): Flow<List<SwishGame>> {
        return networkSource
            .getGamesCategoryList(listName)
            .map { response ->
                val remoteGameList = response.data().swishGamesCollection().items()
                // sortedByDescending is stable, so games with equal priority keep the order read
                // from the database.
                mapGamesList(listName, remoteGameList).sortedByDescending { it.priority }
            }
            // On a network failure the list stored in the database is emitted instead.
            .catch { emit(getMappedGamesList(listName).sortedByDescending { it.priority }) }
            .flowOn(Dispatchers.IO)
    }

    fun getGamesCuratedList(listName: String): Flow<List<SwishGame>> =
        networkSource
            .getGamesCuratedList(listName)
            .map { response ->
                val remoteGameList =
                    response
                        .data()
                        .gamesCuratedCollection()
                        .items()
                        .firstOrNull()
                        ?.gamesCollection()
                        ?.items()
                        .orEmpty()
                // Only the first curated collection's games are used; when there is none, the list
                // is empty, and saving it clears the stored list for this name.
                mapGamesList(listName, remoteGameList)
            }
            .catch { emit(getMappedGamesList(listName)) }
            .flowOn(Dispatchers.IO)

    /**
     * Emits a random game whose id differs from baseGameId, or null when the list is empty, holds
     * only that game, or the flow fails.
     */
    suspend fun getRandomCategoryGame(
        listName: String,
        baseGameId: String? = null,
    ): Flow<SwishGame?> =
        getGamesCategoryList(listName)
            .map { it.shuffled().firstOrNull { it.id != baseGameId } }
            .catch { emit(null) }
            .flowOn(Dispatchers.IO)

    private suspend fun mapGamesList(
        listName: String,
        remoteGamesList: List<RemoteGame>,
    ): List<SwishGame> {
        // Games are written before the list entries that refer to them.
        saveGamesToDB(remoteGamesList)
        saveGamesListToDB(listName, remoteGamesList)
        return getMappedGamesList(listName)
    }

    private fun pairListNameAndGame(
        listName: String,
        remoteGameList: List<RemoteGame>,
    ): List<Triple<String, RemoteGame, Int>> =
        remoteGameList.mapIndexed { i, game ->
            Triple(listName, game, i)
        }

    private suspend fun saveGamesListToDB(
        listName: String,
        remoteGamesList: List<RemoteGame>,
    ) {
        // Deleting first means games missing from the new response do not remain in the stored
        // list.
        gamesListLocalSource.deleteGamesList(listName)
        val gamesList = gamesListsMapper.dbMapper.map(pairListNameAndGame(listName, remoteGamesList))
        gamesListLocalSource.insertOrUpdate(gamesList)
    }

    private suspend fun getGamesListFromDB(listName: String): List<RoomGameListItemWithGameData> =
        gamesListLocalSource.getGamesListWithGameData(listName)

    private suspend fun getMappedGamesList(listName: String): List<SwishGame> {
        val localDbList = getGamesListFromDB(listName)
        return gamesListsMapper.localMapper.map(localDbList)
    }

    private suspend fun saveGamesToDB(remoteGamesList: List<RemoteGame>) {
        val swishGames = gamesMapper.dbMapper.map(remoteGamesList)
        gamesLocalSource.insertOrUpdate(swishGames)
    }
}
