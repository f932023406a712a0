/*
 * Shows stories full screen in a ViewPager and moves between them with animated fake drags.
 * onCreate reads the stories and a start position from the intent, preloads image stories, and
 * wires up the adapter, page transformer, page-change listener and close button. backPageView and
 * nextPageView call fakeDrag, which animates the pager across its width. FakeDragListener then
 * ends the drag and resets dragState so another drag can start.
 */
package com.sellara.gamecenter.view.storyfullscreen

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.sellara.gamecenter.R
import com.sellara.gamecenter.view.storyfullscreen.customview.GamesStoryFixedViewPager
import com.sellara.gamecenter.view.storyfullscreen.data.StoryGames
import com.bumptech.glide.Glide
import com.inmobi.installer.logger.ClickHandler2
import com.inmobi.installer.logger.FakeDragUpdateListener
import com.inmobi.installer.logger.GamesStoriesPageChangeListener
import com.inmobi.installer.logger.StoriesPagerAdapter
import com.inmobi.installer.logger.StoryAnalyticsTracker
import com.inmobi.installer.logger.FakeDragInterpolator as StoryDragInterpolator
import com.inmobi.common_ui.oldStory.listeners.StoryPageViewOperator as StoryPageNavigator
import com.inmobi.common_ui.oldStory.animation.StoryCubeOutTransformer as StoryPageTransformer
import com.velvetro.game.data.games.model.SwishGame

class GamesStoriesDisplayActivity : AppCompatActivity(), StoryPageNavigator {

    /**
     * View pager instance to swipe through stories
     */
    internal lateinit var viewPager: GamesStoryFixedViewPager

    /**
     * Adapter for swiping through stories of multiple users
     */
    private lateinit var pagerAdapter: StoriesPagerAdapter

    @JvmField
    val storyProgress: StoryAnalyticsTracker = StoryAnalyticsTracker()

    @JvmField
    var ended: Boolean = false
    @JvmField
    var position: Int = 0
    @JvmField
    var pendingAdvance: Boolean = false
    @JvmField
    var pendingReturn: Boolean = false

    internal var dragState: Int = 0


    /**
     * Gives other classes access to the progress state of the stories
     */
    companion object {
        /**
         * Held in the companion, so one progress map is shared by every instance of this activity
         * and outlives each one.
         */
        val progressState: SparseIntArray = SparseIntArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories_display)

        position = this.intent.extras?.getInt("position") ?: 0
        // The extra is one more than the page index, so position 3 opens page 2. With no extra it
        // becomes -1, which ViewPager clamps to the first page.
        position -= 1
        viewPager = findViewById(R.id.viewPager)
        val storyData = this.intent.extras?.getParcelable<StoryGames>("stories")

        if (storyData == null) {
            // Without stories there are no pages to build, so the activity fails at launch instead
            // of showing an empty pager.
            throw IllegalArgumentException("Story Data is Empty!!")
        } else {

            val storyModels = storyData.stories
            val imageList: MutableList<String?> = arrayListOf()
            val videoList: MutableList<String?> = arrayListOf()

            for (story in storyModels.values.toList()) {
                if (story.storyFullScreenMedia.type == "video") {
                    videoList.add(story.storyFullScreenMedia.media)
                } else {
                    imageList.add(story.storyFullImage)
                }
            }

            // Only image stories are preloaded into Glide's cache, so they are ready when their
            // page opens.
            for (imgLink in imageList) {
                Glide.with(this).load(imgLink).preload()
            }
            pagerAdapter = StoriesPagerAdapter(supportFragmentManager, storyModels)
            viewPager.adapter = pagerAdapter
            viewPager.currentItem = position
            viewPager.setPageTransformer(true, StoryPageTransformer())
            viewPager.addOnPageChangeListener(GamesStoriesPageChangeListener(this))
            val close = findViewById<ImageButton>(R.id.story_close)
            close.setOnClickListener(ClickHandler2(this, 9))
        }
    }


    // Move to the previous and the next story page
    override fun backPageView() {
        // On the first page there is nothing to go back to, so the request is ignored.
        if (this.viewPager.currentItem > 0) {
            try {
                fakeDrag(false)
            } catch (ex: Exception) {

            }

        }
    }

    override fun nextPageView() {
        // With 5 pages, index 3 gives 4 < 5 and drags forward, while index 4 gives 5 < 5, which is
        // false, so the activity closes. A null adapter counts as 0 pages and also closes.
        if (this.viewPager.currentItem + 1 < (this.viewPager.adapter?.count ?: 0)) {
            try {
                fakeDrag(true)
            } catch (ex: Exception) {
            }
        } else {
            finish()
        }
    }

    /**
     * Fake-drags the view pager over its full width to change the page
     *
     * @param isForward whether to move to the next page
     */
    fun fakeDrag(isForward: Boolean) {
        // Only one fake drag runs at a time. This waits for dragState 0, which FakeDragListener
        // restores when the animation ends or is cancelled.
        if (dragState == 0) {
            if (this.viewPager.beginFakeDrag()) {

                // Animates from 0 to the pager's width over 400 ms, one full page's distance. A
                // pager not yet laid out has width 0.
                val animator = ValueAnimator.ofInt(0, this.viewPager.width)

                animator.duration = 400
                animator.interpolator = StoryDragInterpolator()
                animator.addUpdateListener(FakeDragUpdateListener(this, isForward, 0))
                animator.addListener(FakeDragListener(animator, this))
                animator.start()
            }
        }
    }

    /**
     * To listen to fake drag animation events
     *
     * @param animator
     * instance [Animator]
     */
    class FakeDragListener(private val animator: ValueAnimator, private val activity: GamesStoriesDisplayActivity) : Animator.AnimatorListener {

        override fun onAnimationRepeat(p0: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllUpdateListeners()
            // endFakeDrag throws when no fake drag is in progress, so it is called only while one
            // is still active.
            if (activity.viewPager.isFakeDragging) {
                activity.viewPager.endFakeDrag()
            }
            activity.dragState = 0
        }

        override fun onAnimationCancel(animation: Animator) {
            animator.removeAllUpdateListeners()
            if (activity.viewPager.isFakeDragging) {
                activity.viewPager.endFakeDrag()
            }
            activity.dragState = 0
        }

        override fun onAnimationStart(p0: Animator) {
        }
    }
}
