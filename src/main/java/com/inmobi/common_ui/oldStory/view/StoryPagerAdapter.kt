package com.inmobi.common_ui.oldStory.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.inmobi.common_ui.oldStory.StoryFragment
import com.inmobi.common_ui.oldStory.listeners.StoryGestureListener
import com.inmobi.common_ui.oldStory.model.StoryDetail

/**
 * One StoryFragment a story, in the order of the story map; only the page on screen is resumed.
 */
class StoryPagerAdapter(
    fm: FragmentManager,
    private val stories: LinkedHashMap<String, StoryDetail>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var contentBinder: StoryFragment.ContentBinder? = null
    private var gestureListener: StoryGestureListener? = null

    /** Read when a page is created, so it must be set before the adapter goes to the pager. */
    fun setContentBinder(contentBinder: StoryFragment.ContentBinder?) {
        this.contentBinder = contentBinder
    }

    fun setGestureListener(gestureListener: StoryGestureListener?) {
        this.gestureListener = gestureListener
    }

    override fun getCount() = stories.size

    override fun getItem(position: Int): Fragment = StoryFragment.newInstance(position, contentBinder)

    /** The page the pager holds at position; the current page always exists. */
    fun findFragmentByPosition(pager: ViewPager, position: Int): Fragment? =
        instantiateItem(pager, position) as? Fragment
}
