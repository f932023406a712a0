/*
 * Covers two story pieces. The first test checks that the newimpl StoryView strip appends a second
 * setStories call and reports a tapped item with its adapter position. The second test checks that
 * StoryProgressBar calls onFinishProgress from setMax and setMin, never from the WithoutCallback
 * setters, and that each setter switches the full-progress view's visibility.
 */
package com.inmobi.common_ui.view.story

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R
import com.inmobi.common_ui.view.story.newimpl.StoryView
import com.inmobi.common_ui.view.story.newimpl.StoryWrapper
import com.inmobi.common_ui.view.story.newimpl.StoryWrapperAdapter
import com.inmobi.common_ui.view.story.story.StoryPauseListener
import com.inmobi.common_ui.view.story.story.StoryProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aTappedStoryOfTheStripIsReportedWithItsPosition() {
        val strip = StoryView(activity)
        activity.setContentView(strip)
        val clicked = mutableListOf<Pair<Int, String>>()
        strip.setOnStoryClickListener(object : StoryWrapperAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: StoryWrapper) {
                clicked += position to item.title
            }
        })
        strip.setStories(listOf(StoryWrapper("Arcade", "", "")))
        strip.setStories(StoryWrapper("Cards", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        // The strip's first child is the RecyclerView that holds the stories.
        val list = strip.getChildAt(0) as RecyclerView
        // Position 1 is "Cards", appended after "Arcade" by the single-item setStories.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(1 to "Cards"), clicked)
    }

    @Test
    fun aSegmentSetToItsEndTellsTheListenerOnceAndTheSilentSettersNever() {
        val bar = StoryProgressBar(activity)
        var finished = 0
        bar.setCallback(object : StoryPauseListener {
            override fun onStartProgress() {}
            override fun onFinishProgress() {
                finished++
            }
        })
        val full = bar.findViewById<View>(R.id.maxProgressView)
        // Progress is started before the setters so the callback has a running segment to finish.
        bar.startProgress()
        bar.setMax()
        assertEquals(1, finished)
        assertEquals(View.VISIBLE, full.visibility)
        bar.setMin()
        // setMin also reports a finish, which raises the count to 2, and it hides the full view.
        assertEquals(2, finished)
        assertEquals(View.GONE, full.visibility)
        bar.setMinWithoutCallback()
        bar.setMaxWithoutCallback()
        // The silent setters change only the visibility; the count stays at 2, and setMax last
        // leaves the full view visible.
        assertEquals(2, finished)
        assertEquals(View.VISIBLE, full.visibility)
    }
}
