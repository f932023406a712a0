/*
 * Runs the launcher activity under the real GamesFolderApplication. It counts FOLDER_FIRST_OPEN
 * entries in the AppsFlyer instance's loggedEvents against a baseline taken before launch, so
 * events left from earlier runs in the process don't count.
 */
package com.inmobi.swish.folder.games.activity

import com.appsflyer.AppsFlyerLib
import com.inmobi.swish.folder.games.app.GamesFolderApplication
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GamesFolderApplication::class)
class MainActivityTest {

    private fun firstOpens() = AppsFlyerLib.getInstance().loggedEvents.count { it.name == "FOLDER_FIRST_OPEN" }

    /** The launcher opens the Games folder with the default params, sends the first open once and finishes. */
    @Test
    fun launcherOpensTheGamesFolderAndSendsTheFirstOpenOnce() {
        val app = RuntimeEnvironment.getApplication()
        val before = firstOpens()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        // The launch params are set globally in FoldersSDK, so the folder name can be read after
        // the activity has finished.
        assertEquals("Games", FoldersSDK.getFolderLaunchParams()!!.folderName)
        assertEquals(FolderHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds for the first event to appear before launching a second
        // time.
        while (firstOpens() == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // A second launch, given 300 ms to log, must not add another first-open event.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Thread.sleep(300)
        assertEquals(before + 1, firstOpens())
    }
}
