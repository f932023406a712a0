/*
 * Drives the folder screen under Robolectric and checks the organizer panel through its views. The
 * folder is set up, the activity is built and the main looper is drained, and only then are views
 * read. The tooltip must be visible first and hidden after a click. The first app row must show
 * its name and an icon drawable, and a tap on that icon must start an activity in the app's own
 * package.
 */
package com.inmobi.uiOrganizerModule.organizer

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import com.inmobi.uiFolderHomeModule.startFolder
import com.inmobi.uiOrganizerModule.R
import com.inmobi.uiutilmodule.view.AdaptiveIconView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderHomeOrganizerFragmentTest {

    /** The folder screen shows the organizer: the launcher's apps, its tooltip, and a tapped app opens. */
    @Test
    fun folderScreenShowsTheOrganizerWithTooltipAndOpensATappedApp() {
        startFolder(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FolderHomeActivity::class.java).setup().get()
        // Idling the main looper runs the posted work that fills the organizer list; without it
        // the RecyclerView can still be empty and getChildAt(0) would return null.
        shadowOf(Looper.getMainLooper()).idle()

        val tooltip = activity.findViewById<View>(R.id.organizer_tooltip)
        assertEquals(View.VISIBLE, tooltip.visibility)
        tooltip.performClick()
        assertEquals(View.GONE, tooltip.visibility)

        // getChildAt(0) is the first row that has been laid out, not adapter position 0 as such;
        // it exists only because the looper was drained above.
        val item = activity.findViewById<RecyclerView>(R.id.organizer_apps).getChildAt(0)
        assertEquals("Games Folder", item.findViewById<TextView>(R.id.app_name).text)
        assertNotNull(item.findViewById<AdaptiveIconView>(R.id.app_icon).drawable)
        item.findViewById<View>(R.id.app_icon).performClick()
        // nextStartedActivity returns the most recent start and clears it, so this is the intent
        // started by the icon click.
        assertEquals(activity.packageName, shadowOf(activity).nextStartedActivity.component?.packageName)
    }
}
