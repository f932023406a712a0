/*
 * Tests the web game player. The URL in the intent's data is loaded into the web view that is the
 * content view. Page calls through the JavaScript bridge change the screen orientation and, once
 * Back has been enabled, close the screen. The second test records every analytics event with its
 * parameters. Opening the game logs a single launch event from background work. Later game events
 * carry the session id and impression id until the activity is destroyed. drainBackground is the
 * sync point before each read of the events.
 */
package com.selrofen.gamecentersdk.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AnalyticsHelper
import com.inmobi.installer.logger.AppExecutors
import com.inmobi.installer.logger.GameJsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GamePlayActivityTest {

    @Test
    fun playsTheGameAndDoesWhatThePageAsksThroughTheBridge() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GamePlayActivity::class.java)
            .setData(Uri.parse("http://127.0.0.1:8917/play/2048"))
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup().get()
        // The web view is taken as the first child of the content root, not found by id.
        val webView = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
            .getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:8917/play/2048", shadowOf(webView).lastLoadedUrl)
        val page = shadowOf(webView).getJavascriptInterface(GameJsInterface.NAME) as GameJsInterface

        page.setLandScape()
        shadowOf(Looper.getMainLooper()).idle()
        // setLandScape requests sensor landscape; the change is posted, so the looper is idled
        // before requestedOrientation is read.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)

        // the game quits before it has enabled Back: the page stays
        page.quitGamePlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // Back is enabled first, so the next quitGamePlay does finish the activity.
        page.enableGamePlayBackButton()
        page.quitGamePlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Queues a marker task on the background executor and waits up to 5 s for it to run. If that
     * executor runs tasks in order, all earlier work has finished when this returns; a timeout
     * fails the assertTrue.
     */
    private fun drainBackground() {
        val done = CountDownLatch(1)
        AppExecutors.backgroundExecutor.execute { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun theGameOpenIsLoggedAndTheGamesEventsCarryItsSessionUntilThePageGoes() {
        val events = mutableListOf<Pair<String, Map<String, String>?>>()
        AdConfig2.initialize(RuntimeEnvironment.getApplication(), object : AnalyticsHelper {
            override fun trackEvent(event: String, params: HashMap<String, String>?) {
                events += event to params
            }

            override fun trackUserAttribute(params: HashMap<String, String>?) {}
        }, HashMap(), false, false, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), GamePlayActivity::class.java)
            .setData(Uri.parse("http://127.0.0.1:8917/play/2048"))
            .putExtra(GamePlayActivity.EXTRA_IMPRESSION_ID, "imp-7")
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.example.launcher"))
        val controller = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup()
        val activity = controller.get()
        // The launch event is tracked off the main thread, so the background executor is drained
        // before events is read.
        drainBackground()
        // single() also proves that opening the game tracked nothing besides this launch event.
        assertEquals(
            "CTA_STARTED" to mapOf(
                "cta" to "gameOpen", "gameId" to "2048", "referrer" to "android-app://com.example.launcher",
                "gameType" to "html5", "action" to "launch"
            ),
            events.single()
        )
        assertEquals("imp-7", activity.impressionId)
        // activity.sessionId must equal the sessionId of the object that gameSession() returns.
        assertEquals(activity.gameSession().sessionId, activity.sessionId)

        // A game event carries its value as data, plus the session id and impression id.
        activity.trackGamingEvent("LEVEL_UP", "3")
        assertEquals(
            "LEVEL_UP" to mapOf("data" to "3", "sessionId" to activity.sessionId, "impressionId" to "imp-7"),
            events.last()
        )

        // once the page goes, the session stops and the game's late events are dropped
        controller.destroy()
        // Draining lets any background work started by destroy finish before the late event is
        // sent.
        drainBackground()
        activity.trackGamingEvent("LEVEL_UP", "4")
        // Still two events: the launch and the level 3 event; the level 4 event was dropped.
        assertEquals(2, events.size)
    }
}
