/*
 * Drives a BottomTabView of three tabs, with the middle one a mystery button, through row taps, a
 * home tap and sendClickEventToBottomView. After each step it checks the listener's (position,
 * title) pair, which row highlighters show, and the home highlighter. Reported positions run one
 * above the adapter rows, and home reports 0.
 */
package com.inmobi.common_ui.bottomtabview.view

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R
import com.inmobi.common_ui.bottomtabview.model.TabData
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomTabViewTest {

    @Test
    fun aTapMovesTheHighlightAndTellsTheListenerButTheMysteryButtonKeepsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The homeBgColor attribute is read back as the home button's background colour in the
        // first assertion.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.homeBgColor, "#FF00FF00").build()
        val tabs = BottomTabView(activity, attrs)
        activity.setContentView(tabs)
        val clicks = mutableListOf<Pair<Int, String>>()
        tabs.setTabData(TabData(tabItems = listOf(TabItem("Games"), TabItem("Mystery", isGamesMysteryButton = true), TabItem("News"))),
            object : OnBottomTabItemClickListener {
                override fun onBottomTabClicked(pos: Int, item: TabItem) {
                    clicks += pos to item.title
                }
            })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val list = tabs.findViewById<RecyclerView>(R.id.bottom_tab_rv)
        val home = tabs.findViewById<ImageButton>(R.id.home_button)
        val homeHighlight = tabs.findViewById<View>(R.id.selected_highlighter)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Reads each row's own selected_highlighter, which is separate from the home button's
        // highlighter.
        fun highlighted(i: Int) = row(i).findViewById<View>(R.id.selected_highlighter).visibility == View.VISIBLE
        assertEquals(0xFF00FF00.toInt(), (home.background as GradientDrawable).color!!.defaultColor)

        row(2).performClick()
        looper.idle()
        // Tapping row 2 reports position 3 with the title News, highlights only that row and gives
        // its title the selected colour.
        assertEquals(listOf(3 to "News"), clicks)
        assertEquals(listOf(false, false, true), (0..2).map(::highlighted))
        assertEquals(ContextCompat.getColor(activity, R.color.bottom_tab_selected_tab_color),
            row(2).findViewById<TextView>(R.id.tab_item_title).currentTextColor)

        row(1).performClick()
        looper.idle()
        assertEquals(2 to "Mystery", clicks.last())
        // The mystery tap still reaches the listener as position 2, but the highlight stays on
        // News.
        assertEquals(listOf(false, false, true), (0..2).map(::highlighted))

        home.performClick()
        looper.idle()
        // Home reports 0 with the title Home, shows its own highlighter and clears every row
        // highlight.
        assertEquals(0 to "Home", clicks.last())
        assertEquals(View.VISIBLE, homeHighlight.visibility)
        assertEquals(listOf(false, false, false), (0..2).map(::highlighted))

        tabs.sendClickEventToBottomView(TabItem("Games"))
        // Unlike idle(), this also runs work scheduled up to 100 ms ahead on the main looper.
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(1 to "Games", clicks.last())
        assertEquals(View.GONE, homeHighlight.visibility)
        // The sent Games tab reports position 1, highlights row 0 and hides the home highlighter
        // again.
        assertEquals(listOf(true, false, false), (0..2).map(::highlighted))
    }
}
