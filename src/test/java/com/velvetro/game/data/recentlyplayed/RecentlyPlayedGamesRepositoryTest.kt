/*
 * Plays eleven game ids at rising times, then replays one of them later. The ids come from the
 * four categories once the local server runs and the module is initialised. The list must stay at
 * ten entries, newest first, with the replayed game moved to the front only once.
 */
package com.velvetro.game.data.recentlyplayed

import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.lists.repository.GamesListRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class RecentlyPlayedGamesRepositoryTest {

    @Test
    fun keepsTheTenMostRecentlyPlayedGamesNewestFirst() = runBlocking {
        LocalServer.start()
        ModuleInitializer.initialise(InitParams(RuntimeEnvironment.getApplication()))
        // Stores the games of the four categories: twelve games in all.
        val ids = listOf("Puzzle", "Arcade", "Board", "Word").flatMap { GamesListRepository.getGamesCategoryList(it).first() }
            .map { it.id }.take(11)
        ids.forEachIndexed { i, id -> RecentlyPlayedGamesRepository.addRecentlyPlayedGame(id, 1000L + i) }
        // Playing a listed game again moves it to the front without adding an entry.
        RecentlyPlayedGamesRepository.addRecentlyPlayedGame(ids[5], 2000L)

        // With times 1000 to 1010, ids[0] is the oldest and falls out. The rest, reversed, run
        // from ids[10] down to ids[1], and ids[5], replayed at 2000, leads. That makes ten ids in
        // all.
        val expected = listOf(ids[5]) + ids.drop(1).reversed().filter { it != ids[5] }
        assertEquals(expected, RecentlyPlayedGamesRepository.getRecentlyPlayedGames().first().map { it.id })
        assertEquals(ids[5], RecentlyPlayedGamesRepository.getLastPlayedGame()?.id)
    }
}
