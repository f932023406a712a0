/*
 * Checks the settings screen reached from the folder screen, driving both screens by visible text
 * rather than by view ids. The folder is seeded with one tile and its Settings entry is tapped.
 * The intent that tap starts is then replayed to build SettingsActivity. Each row tap is read back
 * from the next intent the settings activity starts. The switch row is tapped last, and a newly
 * built folder screen must then show no tiles, so the switch's state has to outlive the settings
 * activity.
 */
package com.inmobi.uisettingsmodule.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.inmobi.uiFolderHomeModule.R
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import com.inmobi.uiFolderHomeModule.startFolder
import com.inmobi.uiFolderHomeModule.texts
import com.inmobi.uiFolderHomeModule.tile
import com.inmobi.uisettingsmodule.webview.main.ui.WebViewActivity
import com.inmobi.uisettingsmodule.webview.models.WebViewPage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * Searches depth first from the window's decor view for a TextView whose text equals text
     * exactly, and clicks it. If no view has that text, !! throws a NullPointerException; if
     * several do, the first in child order is clicked.
     */
    private fun click(activity: Activity, text: String) {
        // Returns v when it is a matching TextView, otherwise tries each child of a ViewGroup in
        // index order and keeps the first hit; a leaf that is not a match yields null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.performClick()
    }

    /**
     * The folder screen's Settings opens the settings, whose rows start the controller's pages and a mail to support;
     * their switch turned off, the folder screen opened next shows no tiles.
     */
    @Test
    fun folderSettingsOpenTheControllersPagesAndTheirSwitchTurnsTheTilesOff() {
        // One tile at position 0 with an empty app list gives the folder screen something to show,
        // so an empty tile list at the end can only come from the switch.
        startFolder(RuntimeEnvironment.getApplication(), tiles = mapOf(0 to tile("Games", "games", mutableListOf())))
        val folder = Robolectric.buildActivity(FolderHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(folder, "Settings")
        // Building SettingsActivity from the folder's started intent keeps any extras the folder
        // screen put on it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(folder).nextStartedActivity).setup().get()

        click(settings, "Privacy Policy")
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page travels as a Serializable WebViewPage under the web_view_page key, and only its
        // url field is compared.
        assertEquals("https://www.legal-site.example/legal/privacy", (page.getSerializableExtra("web_view_page") as WebViewPage).url)
        click(settings, "Contact Support")
        val mail = shadowOf(settings).nextStartedActivity
        // ACTION_SENDTO with the address in EXTRA_EMAIL and a subject naming the folder is the
        // shape of the support mail.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("support@folder-app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Games Folder Support Request", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // This click turns the switch off; the tiles are then checked on a brand-new
        // FolderHomeActivity, so the setting must be read again when the folder screen is created.
        click(settings, "Gaming hub")
        val next = Robolectric.buildActivity(FolderHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), texts(next.findViewById(R.id.folder_tiles_container)))
    }
}
