/*
 * Launches StoryActivity with intent extras: an ordered story map, a content binder passed as a
 * Serializable and a starting position. The first test lets the looper play everything out and
 * then checks which pages were bound, where the pager stopped and that the activity finished. The
 * second test freezes frame callbacks so nothing plays, then checks that the close button alone
 * finishes the activity.
 */
package com.inmobi.common_ui.oldStory

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.inmobi.common_ui.R
import com.inmobi.common_ui.oldStory.model.StoryData
import com.inmobi.common_ui.oldStory.model.StoryDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {

    /**
     * The binder travels through the intent extras, so the activity may use a different instance
     * than the one created here. The bound page numbers are therefore kept in a companion list
     * that every instance writes to.
     */
    class RecordingBinder : StoryFragment.ContentBinder {
        override fun bind(contentView: View, pageNumber: Int) {
            bound += pageNumber
        }

        companion object {
            val bound = mutableListOf<Int>()
        }
    }

    @Test
    fun playsFromTheSelectedStoryToTheLastThenCloses() {
        val stories = linkedMapOf("a" to StoryDetail(), "b" to StoryDetail(), "c" to StoryDetail())
        val extras = Bundle().apply {
            // A LinkedHashMap keeps the stories in the order a, b, c, so positions in the pager
            // follow that order.
            putSerializable(StoryActivity.KEY_STORY_MAP, StoryData(LinkedHashMap(stories)))
            putSerializable(StoryActivity.KEY_CONTENT_BINDER, RecordingBinder())
            // Starting at position 2 of three stories, the test expects pages 1 and 2 to be
            // recorded and the pager to end on index 2, the last story.
            putInt(StoryActivity.KEY_STARTING_POSITION, 2)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), StoryActivity::class.java).putExtras(extras)
        // each story plays out (the frames move the clock on), then the pager fake-drags to the next
        val activity = Robolectric.buildActivity(StoryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), RecordingBinder.bound)
        assertEquals(2, activity.findViewById<ViewPager>(R.id.storyViewPager2).currentItem)
        // Reaching the end of the last story is expected to finish the activity with no user
        // action.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCloseButtonFinishes() {
        // Without the pause, frames could play the single story to its end and finish the activity
        // before the click, which would break the first assertion.
        ShadowChoreographer.setPaused(true) // the story does not play on
        val intent = Intent(RuntimeEnvironment.getApplication(), StoryActivity::class.java)
            .putExtra(StoryActivity.KEY_STORY_MAP, StoryData(linkedMapOf("a" to StoryDetail())))
        val activity = Robolectric.buildActivity(StoryActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.storyCloseBtn).performClick()
        assertTrue(activity.isFinishing)
    }
}
