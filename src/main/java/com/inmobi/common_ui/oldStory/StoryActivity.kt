/*
 * Full-screen story viewer. onCreate reads a StoryData map, content binder, gesture listener and
 * starting position from the intent extras, then hands them to a StoryPagerAdapter on a
 * cube-transformed ViewPager. The StoryPageViewOperator callbacks move between pages with an
 * animated fake drag rather than setCurrentItem, and the activity closes when there is no next
 * page or the forward drag fails. A page listener keeps currentPage in step with the pager so the
 * current StoryFragment can be looked up when a scroll is canceled.
 */
package com.inmobi.common_ui.oldStory

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.inmobi.common_ui.R
import com.inmobi.common_ui.oldStory.animation.StoryCubeOutTransformer
import com.inmobi.common_ui.oldStory.listeners.StoryGestureListener
import com.inmobi.common_ui.oldStory.listeners.StoryPageChangeListener
import com.inmobi.common_ui.oldStory.listeners.StoryPageViewOperator
import com.inmobi.common_ui.oldStory.model.StoryData
import com.inmobi.common_ui.oldStory.model.StoryDetail
import com.sellara.gamecenter.view.storyfullscreen.customview.GamesStoryFixedViewPager as StoryFixedViewPager
import com.inmobi.common_ui.oldStory.view.StoryPagerAdapter
import com.inmobi.installer.logger.FakeDragInterpolator

class StoryActivity : AppCompatActivity(), StoryPageViewOperator {

  private lateinit var pagerAdapter: StoryPagerAdapter
  private var currentPage = 0
  private var contentBinder: StoryFragment.ContentBinder? = null
  private var gestureListener: StoryGestureListener? = null

  companion object {

    val KEY_CONTENT_BINDER = "content_binder"
    val KEY_GESTURE_LISTENER = "gesture_listener"
    val KEY_STORY_MAP = "storyMap"
    val KEY_STARTING_POSITION = "selected_id"
    /**
     * Lives in the companion object, so one instance is shared by every StoryActivity and outlives
     * each of them.
     */
    val progressState = SparseIntArray()

    /**
     * The bundle defaults to empty, but an intent without a StoryData extra makes onCreate throw
     * in parseStoryFromIntent.
     */
    fun start(activity: Activity, bundle: Bundle = Bundle()){
      activity.startActivity(Intent(activity, StoryActivity::class.java).putExtras(bundle))
    }
  }

  private fun currentFragment(): StoryFragment {
    val pager = findViewById<StoryFixedViewPager>(R.id.storyViewPager2)
    // Depends on currentPage, which only onPageSelected updates, and throws if the adapter returns
    // anything other than a StoryFragment.
    return pagerAdapter.findFragmentByPosition(pager, currentPage) as StoryFragment
  }

  /**
   * Last animated pixel value of a running fake drag; any non-zero value means a drag is in
   * progress, and both end and cancel reset it to 0.
   */
  private var  prevDragPosition = 0

  // Animates a fake drag across the full pager width to move one page forward or back
  private fun fakeDrag(forward: Boolean) {

    // Ignores new page requests until the running drag ends, so drags never overlap.
    if (prevDragPosition != 0) return

    val pager = findViewById<StoryFixedViewPager>(R.id.storyViewPager2)

    // If beginFakeDrag returns false, no animation starts and the page stays put.
    if (pager.beginFakeDrag()) {

      // Animating from 0 to the pager width drags exactly one page.
      val anim = ValueAnimator.ofInt(0, pager.width)
      anim.duration = 400
      anim.interpolator = FakeDragInterpolator()

      anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
          anim.removeAllUpdateListeners()
          val pager = findViewById<StoryFixedViewPager>(R.id.storyViewPager2)
          // Ending the fake drag lets the pager settle on whichever page the drag reached.
          if (pager.isFakeDragging) pager.endFakeDrag()
          prevDragPosition = 0
        }

        override fun onAnimationCancel(animation: Animator?) {
          anim.removeAllUpdateListeners()
          val pager = findViewById<StoryFixedViewPager>(R.id.storyViewPager2)
          if (pager.isFakeDragging) pager.endFakeDrag()
          prevDragPosition = 0
        }

        override fun onAnimationStart(animation: Animator?) {

        }

      })


      anim.addUpdateListener { animation ->
        if (!pager.isFakeDragging) return@addUpdateListener
        val dragPosition = animation.animatedValue as Int
        // Only the change since the last frame is applied, negated when going forward; values 0,
        // 120, 300 give offsets -120 and -180, which pull the next page in.
        val dragOffset = ((dragPosition - prevDragPosition) * (1).let { if (forward) -it else it }).toFloat()
        prevDragPosition = dragPosition
        pager.fakeDragBy(dragOffset)
      }
      anim.start()
    }
  }

  private fun setUpPager(storyMap: LinkedHashMap<String, StoryDetail>) {
    pagerAdapter = StoryPagerAdapter(supportFragmentManager, storyMap)
    pagerAdapter.setContentBinder(contentBinder)
    pagerAdapter.setGestureListener(gestureListener)
    val pager = findViewById<StoryFixedViewPager>(R.id.storyViewPager2)
    pager.adapter = pagerAdapter
    // Set after the adapter is attached so the starting page exists.
    pager.currentItem = currentPage
    pager.setPageTransformer(true, StoryCubeOutTransformer())
    pager.addOnPageChangeListener(object : StoryPageChangeListener() {

      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPage = position
      }

      override fun onPageScrollCanceled() {
        currentFragment().resumeCurrentStory()
      }

    })
  }

  override fun backPageView() {
    val currentPosition = findViewById<StoryFixedViewPager>(R.id.storyViewPager2).currentItem
    // On the first page nothing happens, and a failed drag is ignored.
    if(currentPosition>0) {
      try{
        fakeDrag(false)
      }catch (e: Exception){
      }
    }
  }

  fun getContentBinder(intent: Intent) = intent.extras?.getSerializable(KEY_CONTENT_BINDER) as? StoryFragment.ContentBinder

  fun getStoryGestureListener(intent: Intent) = intent.extras?.getSerializable(KEY_GESTURE_LISTENER) as? StoryGestureListener

  override fun nextPageView() {
    val pager = findViewById<StoryFixedViewPager>(R.id.storyViewPager2)
    // A missing adapter counts as zero pages; on item 4 of 5, 5 < 5 is false, so the activity
    // finishes.
    if ((pager.currentItem + 1) < (pager.adapter?.count ?: 0)) {


      try {
        fakeDrag(true)
      } catch (e: Exception) {
        finish()
      }
    } else {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_old_story)

    // One is subtracted from the passed value: 3 opens page 2, and a missing value opens page 0.
    currentPage = ((intent.extras?.getInt(KEY_STARTING_POSITION) ?: 0) - 1).coerceAtLeast(0)
    // Both values must be read before setUpPager, which passes them to the adapter.
    contentBinder = getContentBinder(intent)
    gestureListener = getStoryGestureListener(intent)
    setUpPager(parseStoryFromIntent(intent))

    findViewById<ImageButton>(R.id.storyCloseBtn).setOnClickListener { finish() }
  }


  fun parseStoryFromIntent(intent: Intent): LinkedHashMap<String, StoryDetail> {
    // A missing or wrongly typed extra throws here, which aborts onCreate.
    val data = intent.extras?.getSerializable(KEY_STORY_MAP) as? StoryData
      ?: throw IllegalArgumentException("Story Data is Empty!!")
    return data.data
  }
}
