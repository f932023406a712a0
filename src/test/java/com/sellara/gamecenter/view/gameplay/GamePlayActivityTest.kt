/*
 * Exercises the game play screen in four ways: playing a downloaded game, reporting a completed
 * level, the try-new button, and the ad timing gate, plus how outgoing links are started. The
 * service-worker shadow is installed for the whole class, so the web view setup can read and write
 * those settings. Several singletons carry state between steps: the data module, the games
 * database, AdConfig2 and the preferences. The try-new test does not call
 * ModuleInitializer.initialise itself, so it depends on module state already being in place.
 * idleUntil is used wherever results come back asynchronously.
 */
package com.sellara.gamecenter.view.gameplay

import com.inmobi.swish.folder.games.idleUntil
import android.content.Intent
import android.os.Parcelable
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AnalyticsHelper
import com.inmobi.installer.logger.AppLaunchTracker
import com.inmobi.installer.logger.GameInitListener
import com.inmobi.installer.logger.GameJsBridge
import com.inmobi.installer.logger.MissionCompleteDialog
import com.inmobi.swish.folder.gamedownloader.filedownloader.GameFileDownloader
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.games.repository.GamesRepository
import com.velvetro.game.data.database.GamesDatabase
import com.velvetro.game.coreutils.preference.PreferenceManager
import com.velvetro.game.data.games.model.SwishGame
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.server.LocalServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class GamePlayActivityTest {


    /**
     * Reads the recently played list once and returns the level stored for game 2048; single
     * requires exactly one recent entry with that game id.
     */
    private suspend fun level() =
        GamesDatabase.get().getRecentlyPlayedGamesLocalSource().get().first().single { it.recentGame.gameId == "2048" }.recentGame.level

    /** The downloaded game is played from its unzipped index.html; a level the page completes is stored and clears its mission. */
    @Test
    fun playsTheUnzippedGameAndClearsTheMissionOfACompletedLevel() = runBlocking {
        // base is the server's root URL; paths such as zips/2048.zip are appended to it directly.
        val base = LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        ModuleInitializer.initialise(InitParams(app))
        // A no-op analytics helper and false flags give the activity's ad and analytics code a
        // configuration to read.
        AdConfig2.initialize(app, object : AnalyticsHelper {
            override fun trackEvent(event: String, params: HashMap<String, String>?) {}
            override fun trackUserAttribute(params: HashMap<String, String>?) {}
        }, hashMapOf(), false, false, false)
        // Downloads the 2048 zip and unpacks it under filesDir/Unzips/2048, which is the folder
        // the load check below compares against.
        GameFileDownloader.downloadFromServer(app, arrayOf(base + "zips/2048.zip"))
        val game = GamesRepository.getGameWithId("2048").first()!!
        val intent = Intent(app, GamePlayActivity::class.java)
            .putExtra("game_meta", game.copy(gameLink = game.gameLink + "?userId=u&isMinor=false&isConsent=true") as Parcelable)
            .putExtra("game_source", "Folders_Enrich")
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup().get()
        // The web view loads asynchronously; waiting until lastLoadedUrl is set avoids asserting
        // before the first load.
        idleUntil { shadowOf(activity.gamePlayView.webView).lastLoadedUrl != null }
        assertEquals(
            File(app.filesDir, "Unzips/2048/index.html").toURI().path,
            android.net.Uri.parse(shadowOf(activity.gamePlayView.webView).lastLoadedUrl).path
        )

        // What the page calls through its bridge when level 1 is done.
        GameJsBridge(activity, GameInitListener(activity)).sendCustomAnalyticsEvent("level_complete", """{"level":1}""")
        // The dialog is looked up by its fragment tag, MissionCompleteDialogFragment, in the
        // activity's support fragment manager.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("MissionCompleteDialogFragment") != null }
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("MissionCompleteDialogFragment") is MissionCompleteDialog)
        // The level write is not done by the time the dialog appears, so it is polled for rather
        // than read once.
        idleUntil { runBlocking { level() } == 1 }
        assertEquals(1, level())
    }

    /** The try-new button opens another game of the first-use list, in a new game screen, and the first use is over. */
    @Test
    fun tryNewOpensAnotherGameOfTheFirstUseList() = runBlocking {
        LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        val game = GamesRepository.getGameWithId("2048").first()!!
        val intent = Intent(app, GamePlayActivity::class.java).putExtra("game_meta", game as Parcelable)
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup().get()

        // The click goes to the view returned by getBtnView(), the button inside the tryNewBtn
        // wrapper.
        activity.tryNewBtn.getBtnView().performClick()
        idleUntil { activity.isFinishing }
        // Only that the next game's id differs from 2048 is asserted; the exact game chosen from
        // the list is not checked.
        val next = shadowOf(activity).nextStartedActivity.getParcelableExtra<SwishGame>("game_meta")!!
        assertTrue(next.id != "2048")
        // isMysteryButtonFTU reads false after the tap, so the first-use state was cleared by it.
        assertFalse(PreferenceManager.getInstance(app).isMysteryButtonFTU)
    }

    /** A link that the game's page opens goes only to apps that accept links from the web. */
    @Test
    fun aLinkThePageOpensGoesOnlyToAppsThatAcceptWebLinks() {
        // Only create() runs, and the bridge is given a null init listener; this is enough for it
        // to start an intent.
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java).create().get()
        GameJsBridge(activity, null).launchIntent(Intent.ACTION_VIEW, "https://example.com/more")
        // CATEGORY_BROWSABLE restricts the view intent to activities that declare they accept
        // links from a browser.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** An interstitial waits until 180 s (the default when the config gives 0) have passed since the app's launch. */
    @Test
    fun anAdWaitsForTheIntervalSinceLaunch() {
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java).create().get()
        AdConfig2.shouldShowAds = true
        // 100 000 ms since launch is below the 180 s interval, so no ad may show; 200 000 ms is
        // past it, so one may.
        AppLaunchTracker.appLaunchTimeStamp = System.currentTimeMillis() - 100_000
        assertFalse(activity.canShowAd())
        AppLaunchTracker.appLaunchTimeStamp = System.currentTimeMillis() - 200_000
        assertTrue(activity.canShowAd())
        // shouldShowAds is a shared flag; with it false, canShowAd is false whatever the launch
        // time. The test also leaves it false at the end.
        AdConfig2.shouldShowAds = false
        assertFalse(activity.canShowAd())
    }
}
