package com.inmobi.swish.folder.gamesenrich.view

import com.inmobi.swish.folder.games.idleUntil
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.swish.folder.games.enrich.modules.GameDealsEnrichModule
import com.inmobi.swish.folder.games.enrich.modules.show
import com.inmobi.swish.folder.games.enrich.modules.tileHost
import com.inmobi.swish.folder.gamesenrich.R
import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.velvetro.game.coreutils.preference.PreferenceManager
import com.velvetro.game.data.games.model.SwishGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class GamesTileTest {

    private fun showTile(): AppCompatActivity {
        LocalServer.start()
        val activity = tileHost()
        activity.show(GameDealsEnrichModule(RuntimeEnvironment.getApplication(), false).getTileFragment())
        idleUntil { activity.findViewById<TextView>(R.id.game_name) != null }
        return activity
    }

    /** The tile shows the stand-in feed's first game; with an age given, Play opens the game screen for it. */
    @Test
    fun theTileShowsTheFeedAndPlayOpensTheGame() {
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).apply { setCoppaAccepted(true); setCoppaAgeSelected(20) }
        val activity = showTile()
        assertEquals("2048", activity.findViewById<TextView>(R.id.game_name).text.toString())

        activity.findViewById<TextView>(R.id.play).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GamePlayActivity::class.java.name, started.component!!.className)
        val game = started.getParcelableExtra<SwishGame>("game_meta")!!
        assertEquals("2048", game.id)
        assertTrue(game.gameLink.endsWith("&isMinor=false&isConsent=true"))
        assertEquals("Folders_Enrich", started.getStringExtra("game_source"))
    }

    /** An age given before the privacy terms were accepted lets Play open the game without asking again. */
    @Test
    fun anAgeGivenBeforeThePrivacyTermsPlaysAtOnce() {
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setCoppaAgeSelected(20)
        AdConfig2.shouldShowAgeGating = true
        val activity = showTile()
        activity.findViewById<TextView>(R.id.play).performClick()
        assertEquals(GamePlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Without an age, Play shows the age sheet first and starts no game; an age of 14 passes the gate, opts the
     * user's data out of sale at the consent service and opens the game as a minor's.
     */
    @Test
    fun withoutAnAgePlayAsksForItFirstAndFourteenPlaysOptedOut() {
        val activity = showTile()
        activity.findViewById<TextView>(R.id.play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertNull(shadowOf(activity).nextStartedActivity)

        sheet.findViewById<EditText>(com.sellara.gamecenter.R.id.tv_age_value).setText("14")
        sheet.findViewById<TextView>(com.sellara.gamecenter.R.id.btn_submit).performClick()
        val consent = ConsentSdk.getInstance()!!
        idleUntil { consent.getOptOutDSRToggleStatus() }
        assertTrue(consent.getOptOutDSRToggleStatus())
        val game = shadowOf(activity).nextStartedActivity.getParcelableExtra<SwishGame>("game_meta")!!
        assertTrue(game.gameLink.endsWith("&isMinor=true&isConsent=false"))
    }
}
