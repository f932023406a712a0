package com.inmobi.swish.folder.gamesenrich.view

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.inmobi.swish.folder.gamedownloader.filedownloader.GameFileDownloader
import com.inmobi.swish.folder.games.enrich.modules.GameDealsEnrichModule
import com.inmobi.swish.folder.gamesenrich.EnrichInitParams
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.inmobi.swish.folder.gamesenrich.R
import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.velvetro.game.coreutils.preference.PreferenceManager
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.games.model.SwishGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class GamesTileTest {

    /** The tile shows the stand-in feed's first game; with an age given, Play opens the game screen for it. */
    @Test
    fun theTileShowsTheFeedAndPlayOpensTheGame() {
        LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        ModuleInitializer.initialise(InitParams(app))
        EnrichModuleInitializer.initialise(EnrichInitParams(app, GameFileDownloader, null, 2, 3, 0, "AGE_GATING_ENABLED"))
        PreferenceManager.getInstance(app).apply { setCoppaAccepted(true); setCoppaAgeSelected(20) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, GameDealsEnrichModule(app, false).getTileFragment()).commitNow()
        val end = System.currentTimeMillis() + 10_000
        while (activity.findViewById<TextView>(R.id.game_name) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("2048", activity.findViewById<TextView>(R.id.game_name).text.toString())

        activity.findViewById<TextView>(R.id.play).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GamePlayActivity::class.java.name, started.component!!.className)
        val game = started.getParcelableExtra<SwishGame>("game_meta")!!
        assertEquals("2048", game.id)
        assertTrue(game.gameLink.endsWith("&isMinor=false&isConsent=true"))
        assertEquals("Folders_Enrich", started.getStringExtra("game_source"))
    }
}
