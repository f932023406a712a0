/*
 * Starts the folder module with three recording tiles and launches it through FoldersSDK. It
 * checks that the launch produces an intent for FolderHomeActivity, then builds that activity from
 * the intent. It then checks the order in which the tiles were laid out, the tile callbacks and
 * the stored open count.
 */
package com.inmobi.uiFolderHomeModule

import android.content.Intent
import android.os.Looper
import com.inmobi.preferencesSDK.Preferences
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderLaunchTest {

    @Test
    fun launchFolderOpensTheFolderScreenWithItsTilesInKeyOrder() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        // The map is given in key order 1, 0, 2, so the layout below can only pass if the tiles
        // are sorted by key.
        startFolder(app, tiles = mapOf(1 to tile("Top apps", "apps", calls), 0 to tile("Games", "games", calls), 2 to tile(null, "footer", calls)))

        FoldersSDK.getFoldersSDK()!!.launchFolder(FoldersSDK.getFolderLaunchParams()!!, Intent(), null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FolderHomeActivity::class.java.name, started.component!!.className)
        // The activity is built from the started intent, so it receives the launch extras that
        // launchFolder set.
        val activity = Robolectric.buildActivity(FolderHomeActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Each tile's title comes before its body. The footer tile has a null title, so only its
        // body appears.
        assertEquals(listOf("Games", "games", "Top apps", "apps", "footer"), texts(activity.findViewById(R.id.folder_tiles_container)))
        // Only the first tile, games, receives onTileFocus.
        assertEquals(listOf("games focus"), calls.filter { it.endsWith("focus") })
        // games received onTileShown; the footer did not.
        assertEquals(true, "games shown" in calls && "footer shown" !in calls)
        // One launch stores FOLDER_APP_OPENS as 1.
        assertEquals(1, Preferences.getPreferences(app).getInt("FOLDER_APP_OPENS", 0))
    }
}
