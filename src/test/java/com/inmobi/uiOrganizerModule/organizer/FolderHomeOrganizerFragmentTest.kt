package com.inmobi.uiOrganizerModule.organizer

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.uiOrganizerModule.R
import com.inmobi.uiutilmodule.view.AdaptiveIconView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderHomeOrganizerFragmentTest {

    @Test
    fun organizerShowsTheLauncherAppsWithTooltipAndOpensATappedApp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = FolderHomeOrganizerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        root.measure(0, 0); root.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()

        val tooltip = root.findViewById<View>(R.id.organizer_tooltip)
        assertEquals(View.VISIBLE, tooltip.visibility)
        tooltip.performClick()
        assertEquals(View.GONE, tooltip.visibility)

        val item = root.findViewById<RecyclerView>(R.id.organizer_apps).getChildAt(0)
        assertEquals("Games Folder", item.findViewById<TextView>(R.id.app_name).text)
        assertNotNull(item.findViewById<AdaptiveIconView>(R.id.app_icon).drawable)
        item.findViewById<View>(R.id.app_icon).performClick()
        assertEquals(activity.packageName, shadowOf(activity).nextStartedActivity.component?.packageName)
    }
}
