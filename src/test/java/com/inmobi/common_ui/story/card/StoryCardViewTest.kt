/*
 * Feeds a StoryCardView a list of plain stories and then a single IconStoryWrapper, and expects
 * the second call to append rather than replace. Only the icon story should show an icon, and a
 * holder click should reach the listener with position and title. Shimmer mode is checked by the
 * visibility of the two children of the root LinearLayout.
 */
package com.inmobi.common_ui.story.card

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.story.card.models.IconStoryWrapper
import com.inmobi.common_ui.view.story.newimpl.StoryWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryCardViewTest {

    @Test
    fun storiesAppendShowAnIconOnlyForIconStoriesAndTheShimmerReplacesTheStrip() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val strip = StoryCardView(activity)
        activity.setContentView(strip)
        val clicked = mutableListOf<Pair<Int, String>>()
        strip.setOnStoryClickListener(object : StoryWrapperAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: StoryWrapper) {
                clicked += position to item.title
            }
        })
        strip.setStories(listOf(StoryWrapper("Puzzle", "", "")))
        strip.setStories(IconStoryWrapper("Racing", "https://example.org/icon.png", ""))
        shadowOf(Looper.getMainLooper()).idle()
        // The list is reached by position in the view tree: the second child of the card's first
        // child.
        val list = ((strip.getChildAt(0) as ViewGroup).getChildAt(1)) as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        val holders = (0..1).map { list.findViewHolderForAdapterPosition(it) as StoryWrapperAdapter.ViewHolder }
        // Holder 0 is the plain story, so its icon is hidden; holder 1 is the icon story, so its
        // icon is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), holders.map { it.iconImageView.visibility })
        // The holder's click handler is called directly rather than through a touch event.
        holders[1].onItemClick(holders[1].itemView)
        assertEquals(listOf(1 to "Racing"), clicked)

        strip.setIsShowShimmerPlaceholder(true)
        // In shimmer mode the first child, the placeholder, is shown and the second, the strip, is
        // hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE),
            (0..1).map { (strip.getChildAt(0) as LinearLayout).getChildAt(it).visibility })
    }
}
