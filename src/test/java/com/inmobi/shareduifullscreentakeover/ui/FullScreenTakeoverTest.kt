/*
 * Drives three shared full-screen-takeover screens under Robolectric. The folder sheet lists apps
 * and starts the tapped one. The category sheet hands its choice back through a fragment result.
 * The settings activity's switch state must outlive the activity. Each sheet is shown on a plain
 * AppCompatActivity and the main looper is idled so the fragment's view exists. Its RecyclerView
 * is then measured and laid out by hand so that child rows exist to tap.
 */
package com.inmobi.shareduifullscreentakeover.ui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.sharedUiFullScreenTakeover.R
import com.inmobi.shareduifullscreentakeover.ipc.FstAppData
import com.inmobi.shareduifullscreentakeover.ui.activity.SharedFstSettingsActivity
import com.inmobi.shareduifullscreentakeover.ui.bottomsheet.FolderAppOpenFragment
import com.inmobi.uifullscreentakeover.ui.bottomsheet.FstFolderCategoryBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenTakeoverTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun folderSheetListsTheAppsAndOpensTheTappedOne() {
        // The entry names the host activity's own package, which is what the started activity's
        // component is compared against.
        val sheet = FolderAppOpenFragment.newInstance("Games", arrayListOf(FstAppData("Games Folder", activity.packageName)))
        sheet.show(activity.supportFragmentManager, "fst")
        idle()
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.apps_grid)
        // Without this measure and layout pass the grid has no children, and getChildAt(0) would
        // return null.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        val item = grid.getChildAt(0)
        assertEquals("Games Folder", item.findViewById<TextView>(R.id.app_name).text)
        item.findViewById<android.view.View>(R.id.app_icon).performClick()
        idle()
        assertEquals(activity.packageName, shadowOf(activity).nextStartedActivity.component?.packageName)
        // Tapping an icon also dismisses the sheet, so it is no longer added.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun categorySheetHandsBackThePickedCategory() {
        var picked: String? = null
        // The listener is registered before the sheet is shown, and the lambda only records the
        // category string of the last result.
        activity.supportFragmentManager.setFragmentResultListener(FstFolderCategoryBottomSheetFragment.REQUEST_KEY, activity) { _, b ->
            picked = b.getString(FstFolderCategoryBottomSheetFragment.KEY_CATEGORY)
        }
        val sheet = FstFolderCategoryBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "category")
        idle()
        val list = sheet.requireView().findViewById<RecyclerView>(com.inmobi.uifullscreentakeover.R.id.categories)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        sheet.requireView().findViewById<android.view.View>(com.inmobi.uifullscreentakeover.R.id.proceed).performClick()
        // Pressing proceed with nothing picked delivers no result.
        assertEquals(null, picked)
        list.getChildAt(0).performClick()
        sheet.requireView().findViewById<android.view.View>(com.inmobi.uifullscreentakeover.R.id.proceed).performClick()
        idle()
        // The first category row maps to GAMES once proceed is pressed after selecting it.
        assertEquals("GAMES", picked)
    }

    @Test
    fun settingsSwitchIsKept() {
        val settings = Robolectric.buildActivity(SharedFstSettingsActivity::class.java).setup().get()
        settings.findViewById<SwitchCompat>(R.id.fst_switch).performClick()
        // One click turns the switch off, which the static isFstEnabled reads back.
        assertFalse(SharedFstSettingsActivity.isFstEnabled(settings))
        val again = Robolectric.buildActivity(SharedFstSettingsActivity::class.java).setup().get()
        // A fresh activity shows the stored off state, so the setting is kept beyond the first
        // instance.
        assertFalse(again.findViewById<SwitchCompat>(R.id.fst_switch).isChecked)
    }
}
