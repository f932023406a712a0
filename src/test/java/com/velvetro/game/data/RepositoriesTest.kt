/*
 * Runs each data repository against the local server and the games database; setUp starts the
 * server and initialises the data module before every test. Flows are read with first() or
 * toList(), so a test sees either the first emission or the whole stream. Server answers are
 * checked as id lists in server order. Reads after a write confirm that results were stored. The
 * staging test re-initialises the module for staging and restores the default configuration in
 * finally, so later tests see the normal setup.
 */
package com.velvetro.game.data

import com.inmobi.installer.logger.EnrichFeedRepository
import com.velvetro.game.data.category.CategoryRepository
import com.velvetro.game.data.database.GamesDatabase
import com.velvetro.game.data.gamecaching.repository.CacheGameRepository
import com.velvetro.game.data.games.repository.GamesRepository
import com.velvetro.game.data.lists.repository.GamesListRepository
import com.velvetro.game.data.stories.network.StoriesNetworkSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.LocalServer

/**
 * Each repository against the stand-in server (stubs/standin/server/games-backend.json) and the
 * games database.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    /**
     * The server root URL from start(); expected links are built as base plus a relative path.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        base = LocalServer.start()
        ModuleInitializer.initialise(InitParams(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun gameByIdIsFetchedStoredAndReadBack() = runBlocking {
        // The first emission is the fetched game, which is also written to the games table, as the
        // direct local read below shows.
        val game = GamesRepository.getGameWithId("sudoku").first()
        assertEquals("Sudoku", game.name)
        assertEquals("Puzzle", game.category)
        assertEquals("${base}play/sudoku", game.gameLink)
        assertEquals("Sudoku", GamesDatabase.get().getGamesLocalSource().getGameWithId("sudoku")?.name)
        // An id the backend doesn't know ends the flow empty.
        assertEquals(emptyList<Any>(), GamesRepository.getGameWithId("no-such-game").toList())
    }

    @Test
    fun listsCategoriesStoriesAndCacheGamesComeFromTheServer() = runBlocking {
        // Curated and category lists keep the server's order, so their ids are compared as ordered
        // lists.
        assertEquals(listOf("snake", "chess", "wordsearch", "breakout"),
            GamesListRepository.getGamesCuratedList("Try New").first().map { it.id })
        assertEquals(listOf("chess", "checkers", "ludo"),
            GamesListRepository.getGamesCategoryList("Board").first().map { it.id })
        // Categories are sorted by sortOrder before the comparison, so the order in which they are
        // emitted does not matter.
        assertEquals(listOf("Puzzle", "Arcade", "Board", "Word"),
            CategoryRepository.getCategories().first().sortedBy { it.sortOrder }.map { it.name })
        // The stories response is read through its generated accessor methods; the first
        // collection lists the games 2048 and then sudoku.
        val stories = StoriesNetworkSource().getStories().first().data().storiesCollection().items()
        assertEquals(listOf("2048", "sudoku"), stories[0].gamesCollection().games().map { it.sys().id() })
        val cacheGames = CacheGameRepository.getCacheGamesListFromApi().first()
        // There are twelve cache games and none is marked cached. Marking ludo updates one row and
        // leaves eleven uncached.
        assertEquals(12, cacheGames.size)
        assertTrue(cacheGames.none { it.isCached })
        val ludo = cacheGames.first { it.id == "ludo" }
        assertEquals(1, CacheGameRepository.updateCacheGame(ludo.copy(isCached = true)))
        assertEquals(11, CacheGameRepository.getUnCachedGames().size)
    }

    @Test
    fun withoutTheServerTheStoredListsAreEmitted() = runBlocking {
        // These three values are read while the default server is reachable, which also stores
        // them, and are kept for comparison.
        val stored = GamesListRepository.getGamesCuratedList("FTUE-Try New").first()
        val categories = CategoryRepository.getCategories().first()
        val cards = EnrichFeedRepository.getGamesEnrich("user").first()
        // The staging backend has no stand-in, so every fetch fails there.
        ModuleInitializer.initialise(InitParams(RuntimeEnvironment.getApplication(), isStaging = true))
        // finally restores the default configuration even if an assertion fails, because the
        // module's configuration is shared by later tests.
        try {
            assertEquals(stored, GamesListRepository.getGamesCuratedList("FTUE-Try New").first())
            assertEquals(categories, CategoryRepository.getCategories().first())
            assertEquals(cards, EnrichFeedRepository.getGamesEnrich("user").first())
        } finally {
            ModuleInitializer.initialise(InitParams(RuntimeEnvironment.getApplication()))
        }
    }

    @Test
    fun enrichFeedGivesTheCardsOfTheEnrichGamesList() = runBlocking {
        val cards = EnrichFeedRepository.getGamesEnrich("user").first()
        assertEquals(listOf("2048", "snake", "chess"), cards.map { it.swishGame.id })
        // The cards follow the enrich list's order; 2048 and snake are downloadable and chess is
        // not.
        assertEquals(listOf(true, true, false), cards.map { it.isDownloadable })
        // The zip and card image URLs are base plus a path built from the game id.
        assertEquals("${base}zips/2048.zip", cards[0].gameZipUrl)
        assertEquals("${base}images/2048/card.png", cards[0].cardImageUrl)
    }
}
