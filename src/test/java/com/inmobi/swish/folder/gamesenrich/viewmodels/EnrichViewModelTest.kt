/*
 * Checks how EnrichViewModel.getEnrichCards merges the games feed, the recently played games and
 * the widget card. The setup starts the local server and both module initialisers. It loads four
 * category lists and records four played games. cards() then reads the LiveData once, as card ids.
 * Setup order matters: the repositories need initialising before they are read, and the played
 * history must exist before the cards are built.
 */
package com.inmobi.swish.folder.gamesenrich.viewmodels

import com.inmobi.swish.folder.games.idleUntil
import com.inmobi.installer.logger.InstantGame
import com.inmobi.installer.logger.WidgetAdditionItem
import com.inmobi.swish.folder.gamedownloader.filedownloader.GameFileDownloader
import com.inmobi.swish.folder.gamesenrich.EnrichInitParams
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.lists.repository.GamesListRepository
import com.velvetro.game.data.recentlyplayed.RecentlyPlayedGamesRepository
import com.velvetro.gamefolders.data.enrich.model.GamesEnrich
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class EnrichViewModelTest {

    private fun cards(widgetPlaced: Boolean): List<String> {
        // Each call builds a new view model, so the two assertions below do not share a LiveData.
        val live = EnrichViewModel().getEnrichCards(widgetPlaced, "user-1")
        var value: List<InstantGame>? = null
        // observeForever needs no lifecycle owner, and it starts the LiveData so that a value
        // arrives.
        live.observeForever { value = it }
        idleUntil { value != null }
        // WidgetAdditionItem is one object, so an identity check finds it; any other item is cast
        // to GamesEnrich, and an item of another type would throw.
        return value!!.map { if (it === WidgetAdditionItem) "widget" else (it as GamesEnrich).swishGame.id }
    }

    /**
     * Feed 2048, snake, chess; played (newest first) 2048, breakout, wordsearch, ludo. The game already in the feed
     * is dropped, two continue-playing cards are kept and every third slot takes one; the widget card goes second.
     */
    @Test
    fun mergesContinuePlayingCardsIntoTheFeedWithTheWidgetCard() = runBlocking {
        LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        ModuleInitializer.initialise(InitParams(app))
        EnrichModuleInitializer.initialise(EnrichInitParams(app, GameFileDownloader, null, 2, 3, 2, "AGE_GATING_ENABLED"))
        // first() takes one emission of each category list, so the lists are loaded before the
        // cards are requested.
        listOf("Board", "Word", "Arcade", "Puzzle").forEach { GamesListRepository.getGamesCategoryList(it).first() }
        val now = System.currentTimeMillis()
        // The times are now + index, so ludo is oldest and 2048 newest.
        listOf("ludo", "wordsearch", "breakout", "2048").forEachIndexed { i, id ->
            RecentlyPlayedGamesRepository.addRecentlyPlayedGame(id, now + i)
        }

        // Played 2048 is already in the feed, which leaves breakout, wordsearch and ludo. Only two
        // are kept, so ludo goes. breakout and wordsearch fill every third slot, and the widget
        // card goes second.
        assertEquals(listOf("2048", "widget", "snake", "breakout", "chess", "wordsearch"), cards(widgetPlaced = false))
        // With a widget placed, only the widget card disappears; the rest keeps its order.
        assertEquals(listOf("2048", "snake", "breakout", "chess", "wordsearch"), cards(widgetPlaced = true))
    }
}
