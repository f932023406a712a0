/*
 * Tests the game container in two cases. With games unzipped on disk, it loads the most recently
 * modified game's index.html and lets the page take over the Back button. With no unzipped game,
 * it keeps the progress bar visible and loads nothing. unzip writes a small index.html under
 * filesDir/Unzips/<name> and sets its modified time, so each test decides which game counts as the
 * newest. Back goes through the JavaScript interface registered on the web view. After
 * enableGamePlayBackButton, Back is forwarded to the page; after quitGamePlay, Back finishes the
 * activity.
 */
package com.selrofen.gamecentersdk.view

import android.content.Intent
import android.os.Looper
import android.view.View
import com.inmobi.installer.logger.GameJsInterface
import com.inmobi.installer.logger.GameWebView
import com.selrofen.gamecentersdk.R
import com.selrofen.nostrasurface.folder_ui.gc_integration.GameCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameContainerFragmentTest {

    /**
     * Creates the game's folder, writes a one-line page containing the name, sets the file's
     * modified time, and returns the index file so the test can build the expected URL from it.
     */
    private fun unzip(name: String, modified: Long): File {
        val index = File(RuntimeEnvironment.getApplication().filesDir, "Unzips/$name/index.html")
        index.parentFile!!.mkdirs()
        index.writeText("<html>$name</html>")
        index.setLastModified(modified)
        return index
    }

    @Test
    fun showsTheGameUnzippedLastAndSendsBackToThePageOnceItTakesBack() {
        unzip("2048", 1_000_000L)
        val sudoku = unzip("sudoku", 2_000_000L)
        // 2048 is set to 1 000 000 ms and sudoku to 2 000 000 ms, so sudoku is the newer game. The
        // half-unzipped folder is created just now, so it is newer still, but it has no index.html
        // and must be skipped.
        File(RuntimeEnvironment.getApplication().filesDir, "Unzips/half-unzipped").mkdirs()
        val activity = Robolectric.buildActivity(GameContainerActivity::class.java).setup().get()
        val webView = activity.findViewById<GameWebView>(R.id.web_game_view)
        assertEquals("file://" + sudoku.path, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

        // the page takes Back: Back goes to it
        val page = shadowOf(webView).getJavascriptInterface(GameJsInterface.NAME) as GameJsInterface
        page.enableGamePlayBackButton()
        // The interface call posts its change to the main thread; idle() applies that change
        // before Back is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // Back becomes a call to the page's backbuttonPressed(), and the activity keeps running.
        assertEquals("backbuttonPressed()", shadowOf(webView).lastEvaluatedJavascript)
        assertFalse(activity.isFinishing)

        // it gives Back up: Back leaves
        page.quitGamePlay()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoUnzippedGameTheGameCenterOpensAndWaits() {
        // The deeplink string passed under PARAM_KEY is expected to reach the fragment as its
        // deeplink_params argument.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameCenterActivity::class.java)
            .putExtra(GameCenterActivity.PARAM_KEY, "tab=home")
        val activity = Robolectric.buildActivity(GameCenterActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentById(com.selrofen.nostrasurface.folder_ui.R.id.fragment_container) as GameContainerFragment
        assertEquals("tab=home", fragment.requireArguments().getString("deeplink_params"))
        // This test has no unzipped game in filesDir, so nothing is loaded and the progress bar
        // stays visible.
        assertNull(shadowOf(activity.findViewById<GameWebView>(R.id.web_game_view)).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
