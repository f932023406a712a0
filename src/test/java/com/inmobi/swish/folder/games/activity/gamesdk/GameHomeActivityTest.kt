/*
 * Seeds an unzipped 2048 game under filesDir/Unzips and starts GameHomeActivity. It checks that
 * frContainerView holds the game container fragment and that its GameWebView loaded the seeded
 * index.html as a file URL.
 */
package com.inmobi.swish.folder.games.activity.gamesdk

import com.inmobi.installer.logger.GameWebView
import com.inmobi.swish.folder.games.R
import com.selrofen.gamecentersdk.view.GameContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameHomeActivityTest {

    @Test
    fun theGameHomeHoldsTheGameContainerWithTheUnzippedGame() {
        val index = File(RuntimeEnvironment.getApplication().filesDir, "Unzips/2048/index.html")
        // The file is written before the activity is set up, so the load done during setup finds
        // it.
        index.parentFile!!.mkdirs()
        index.writeText("<html>2048</html>")
        val controller = Robolectric.buildActivity(GameHomeActivity::class.java).setup()
        val home = controller.get()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frContainerView) is GameContainerFragment)
        assertEquals("file://" + index.path, shadowOf(home.findViewById<GameWebView>(R.id.web_game_view)).lastLoadedUrl)
        // after a rotation the restored game is the only one in the container
        assertEquals(1, controller.recreate().get().supportFragmentManager.fragments.size)
    }
}
