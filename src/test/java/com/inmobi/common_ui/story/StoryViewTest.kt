/*
 * Builds a StoryView in code, lays it out 1000 by 1000 px in an activity, and attaches a binder
 * that gives each page 2000 ms plus a listener that records next and previous requests. The test
 * starts two pages, idles the looper until playback runs out, and then taps the left, middle and
 * right parts of the view. It checks the selected tab, the order of bound pages and the requests
 * sent to the listener.
 */
package com.inmobi.common_ui.story

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.inmobi.common_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryViewTest {

    @Test
    fun pagesAdvanceWhenTheirTimeIsUpAndByTapsThenAskForTheNextOrPreviousStory() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // onFinishInflate is called by hand because the view is built in code, not inflated from
        // XML, and the test then looks up children such as the tab container.
        val story = StoryView(activity).apply { onFinishInflate() }
        // With a 1000 px width, x = 100 lands on the left side, 500 in the middle and 900 on the
        // right.
        activity.setContentView(FrameLayout(activity).apply { addView(story, ViewGroup.LayoutParams(1000, 1000)) })
        val bound = mutableListOf<Int>()
        val asked = mutableListOf<String>()
        story.setContentBinder(object : StoryView.ContentBinder {
            override fun getAnimationDuration(pageNumber: Int) = 2000L
            override fun bind(contentView: View, pageNumber: Int) {
                bound += pageNumber
            }
        }).setOnStoryUpdateListener(object : StoryView.OnStoryUpdateListener {
            override fun onNext() {
                asked += "next"
            }

            override fun onPrevious() {
                asked += "previous"
            }
        })
        val looper = shadowOf(Looper.getMainLooper())
        val tabs = story.findViewById<TabLayout>(R.id.tabContainer)
        // Each tap is a down and an up at the same point, 100 ms apart, at half the view's height.
        fun tap(x: Float) {
            val down = SystemClock.uptimeMillis()
            story.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 500f, 0))
            story.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, 500f, 0))
        }

        story.begin(2)
        val start = SystemClock.uptimeMillis()
        // the frames come one after the other, each moving the clock on
        looper.idle()
        assertEquals(listOf(0, 1), bound)
        assertEquals(listOf("next"), asked)
        // Two pages at 2000 ms each means the clock must have moved at least 4000 ms.
        assertTrue(SystemClock.uptimeMillis() - start >= 4000)
        assertEquals(1, tabs.selectedTabPosition)

        // A left tap on page 1 goes back to page 0 and binds it again.
        tap(100f)
        assertEquals(0, tabs.selectedTabPosition)
        tap(500f) // the middle is no tap
        // A left tap while already on page 0 asks the listener for the previous story instead of
        // moving.
        tap(100f)
        assertEquals(listOf("next", "previous"), asked)
        // The first right tap moves from page 0 to page 1 and binds it; the second, on the last
        // page, asks for the next story.
        tap(900f)
        tap(900f)
        assertEquals(listOf("next", "previous", "next"), asked)
        assertEquals(listOf(0, 1, 0, 1), bound)
    }
}
