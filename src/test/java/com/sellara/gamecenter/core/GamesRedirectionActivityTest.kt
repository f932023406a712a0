/*
 * Verifies that the redirection activity, started with a game_id extra, hands off to the game play
 * screen with that game's metadata and then finishes. The data module is initialised against the
 * local server first, because the game's details are looked up there. That lookup answers
 * asynchronously, so the test polls for the started intent instead of reading it once.
 */
package com.sellara.gamecenter.core

import android.content.Intent
import android.os.Looper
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
class GamesRedirectionActivityTest {

    @Test
    fun opensGamePlayForTheWidgetsGameThenFinishes() {
        LocalServer.start()
        ModuleInitializer.initialise(InitParams(RuntimeEnvironment.getApplication()))
        val intent = Intent(RuntimeEnvironment.getApplication(), GamesRedirectionActivity::class.java)
            .putExtra("game_id", "sudoku")
        val activity = Robolectric.buildActivity(GamesRedirectionActivity::class.java, intent).setup().get()
        var started: Intent? = null
        // Polls up to 100 times, 50 ms apart, which is about 5 s. Each round idles the main looper
        // so results posted back from background work are delivered. A started intent ends the
        // loop; after 100 empty rounds started stays null and the !! below fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(50)
        }
        assertEquals("com.sellara.gamecenter.view.gameplay.GamePlayActivity", started!!.component?.className)
        // The game travels as a Parcelable SwishGame under game_meta, and its id must match the
        // requested game_id.
        assertEquals("sudoku", started.getParcelableExtra<SwishGame>("game_meta")?.id)
        assertEquals("PLUS_TWO_WIDGET", started.getStringExtra("game_source"))
        // isFinishing is true because finish() was called on the redirection activity after the
        // hand-off.
        assertTrue(activity.isFinishing)
    }
}
