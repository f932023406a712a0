package com.inmobi.common_ui.story

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.inmobi.common_ui.R

/**
 *
 *  Generic View for story animation, tab indicator and the next/previous stories
 *
 * */
open class StoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val root: View = View.inflate(context, R.layout.item_view_story, this)

    private val tabContainer: TabLayout = root.findViewById(R.id.tabContainer)
    /**
     * The animator runs from 0 to 1000, and onUpdateAnimation compares against this max. If the
     * two values differ, a page never completes.
     */
    private val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.progressBar).apply {
        max = 1000
    }

    private val contentView: FrameLayout = root.findViewById(R.id.container)
    private var onStoryUpdateListener: OnStoryUpdateListener? = null
    private var contentBinder: ContentBinder? = null

    /**
     * This must come after progressBar, because property initializers run in declaration order and
     * newProgressAnimator targets progressBar.
     */
    private var progressAnimator: ObjectAnimator = newProgressAnimator()

    init {
        // This runs after the properties above, so contentView already exists when the layout from
        // the story_layout attribute is inflated into it.
        getStoryContentAndBind(attrs)
    }

    private fun beginNewAnimation(animationDuration: Long = DEFAULT_ANIM_DURATION) {

        // Cancel the old animator first so its update listener cannot reach 1000 and advance the
        // page a second time after it is replaced.
        cancelAnimation()
        progressAnimator = newProgressAnimator().apply {
            duration = animationDuration
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * StoryView Content Binder Interface that will be used by application modules to populate the content area with their data.
     *
     * */
    interface ContentBinder {


        /**
         * Tells StoryView the duration of how long a particular story card view will be visible for
         * Defaults to 10 seconds if not overridden
         *
         * @param pageNumber The current 'page' or position within the story card being loaded
         */
        fun getAnimationDuration(pageNumber: Int): Long = DEFAULT_ANIM_DURATION

        /**
         * Binds the content of each pages of the Story given a Content View and current page number
         *
         * @param contentView The inflated Story view to bind data to
         * @param pageNumber The current position within the view pager
         */
        fun bind(contentView: View, pageNumber: Int)

    }


    /**
     * Listener to be notified of when to load the next/previous story cards
     * */
    interface OnStoryUpdateListener {
        fun onNext()
        fun onPrevious()
    }

    private fun getStoryContentAndBind(attrs: AttributeSet?) {
        // When the view is created from code with no attrs, no content layout is inflated.
        attrs ?: return

        context
            .obtainStyledAttributes(attrs, R.styleable.StoryView)
            .also {
                val storyViewLayout = it.getResourceId(R.styleable.StoryView_story_layout, -1)
                // getResourceId returns the -1 default when story_layout is not set, so inflation
                // happens only for a real layout.
                if (storyViewLayout >= 0) {
                    inflate(context, storyViewLayout, contentView)
                }
            }
            .recycle()
    }


    public override fun onFinishInflate() {
        super.onFinishInflate()
        initialise()
    }

    private fun cancelAnimation() {
        progressAnimator.cancel()
    }

    private fun clearAllTabs() {
        tabContainer.removeAllTabs()
    }

    private fun createNewTabs(numOfTabs: Int) {
        (1..numOfTabs).forEach {
            tabContainer.newTab()
                .let { tab ->
                    tabContainer.addTab(tab)
                }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> pauseAnimation()
            MotionEvent.ACTION_UP -> {
                resumeAnimation()
                isQualifiedTap(v, event)
            }
        }
        // Returning true for ACTION_DOWN is what makes the matching ACTION_UP reach this listener.
        true
    }

    private fun isQualifiedTap(view: View?, event: MotionEvent?) {
        if (view == null || event == null) return
        // Example: down at 1000 ms and up at 1400 ms gives 400 < 500, so it counts as a tap. A
        // longer hold only pauses and resumes.
        val isQualifiedTap = event.eventTime - event.downTime < MAX_DELAY_FOR_TAP
        if (isQualifiedTap) {
            onTapRegistered(view, event)
        }
    }


    /**
     * Begin a new story to be shown, sets the number of tabs to handle and initial story card to show
     *
     * @param numOfTabs The number of tabs to display for this story
     * @param position The initial index to start a story card from
     */
    fun begin(numOfTabs: Int, position: Int = 0) {
        clearAllTabs()
        createNewTabs(numOfTabs)
        // A position outside 0 until numOfTabs goes to the listener's onNext or onPrevious instead
        // of selecting a tab. With 0 tabs, any position of 0 or more calls onNext.
        moveStoryPage(position)
    }

    /**
     * Let the hosting context handle the destroy lifecycle
     * */
    fun destroy() {
        cancelAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialise() {
        setOnTouchListener(onTouchListener)
    }


    private fun loadStoryPage(position: Int) {
        // The duration is taken per page and falls back to 10 s when no binder is set. The
        // animation starts before the content is bound.
        beginNewAnimation(contentBinder?.getAnimationDuration(position) ?: DEFAULT_ANIM_DURATION)
        contentBinder?.bind(contentView, position)
    }

    private fun moveStoryPage(toPageNumber: Int) {
        when {
            // Below 0 means past the first page, so the previous story is requested. At or beyond
            // tabCount means past the last page, so the next story is requested.
            toPageNumber in 0 until tabContainer.tabCount -> {
                tabContainer.getTabAt(toPageNumber)?.select()
                loadStoryPage(toPageNumber)
            }
            toPageNumber < 0 -> {
                requestPreviousStoryCard()
            }
            else -> {
                requestNextStoryCard()
            }
        }
    }

    private fun newProgressAnimator(): ObjectAnimator =
        ObjectAnimator
            .ofInt(progressBar, "progress", 0, 1000)
            .apply {
                // Starting this animator cancels any other running ObjectAnimator on the same
                // progressBar "progress" property.
                setAutoCancel(true)
                addUpdateListener {
                    onUpdateAnimation(it)
                }
            }


    private fun onStoryComplete() {
    }

    private fun onStoryPageComplete() {
        // On the last page this yields tabCount, which triggers onNext.
        moveStoryPage(tabContainer.selectedTabPosition + 1)
    }

    private fun onTapLeftHalf() {
        moveStoryPage(tabContainer.selectedTabPosition - 1)
    }

    private fun onTapRegistered(view: View, event: MotionEvent) {
        val viewWidth = view.width
        when {
            // Example: width 1080 gives a center of 540. A tap is on the left if rawX < 440 and on
            // the right if rawX > 640. Taps between those are ignored.
            event.rawX < (viewWidth / 2).minus(OFFSET_FROM_CENTER) -> {
                onTapLeftHalf()
            }
            event.rawX > (viewWidth / 2).plus(OFFSET_FROM_CENTER) -> {
                onTapRightHalf()
            }
        }
    }

    private fun onTapRightHalf() {
        moveStoryPage(tabContainer.selectedTabPosition + 1)
    }

    private fun onUpdateAnimation(anim: ValueAnimator) {
        // The animated Int equals 1000 only on the final frame. The next page's beginNewAnimation
        // then cancels this animator from inside its own update callback.
        if (anim.animatedValue == progressBar.max) {
            onStoryPageComplete()
        }
    }

    private fun pauseAnimation() {
        progressAnimator.pause()
    }

    private fun requestNextStoryCard() {
        onStoryUpdateListener?.onNext()
    }

    private fun requestPreviousStoryCard() {
        onStoryUpdateListener?.onPrevious()
    }

    private fun resumeAnimation() {
        progressAnimator.resume()
    }


    /**
     * Lets the host pause the progress, for example when the screen loses focus.
     */
    fun pauseProgress() {
        pauseAnimation()
    }

    fun resumeProgress() {
        resumeAnimation()
    }


    /**
     * Set the external ContentBinder implementation
     *
     * @param binder A ContentBinder implementation to be used to populate StoryView's content area
     * */
    fun setContentBinder(binder: ContentBinder): StoryView = this.also {
        this.contentBinder = binder
    }

    /**
     * Set the external OnStoryUpdateListener implementation
     *
     * @param listener A OnStoryUpdateListener implementation to be notified and handle story card navigation click actions
     * */
    fun setOnStoryUpdateListener(listener: OnStoryUpdateListener): StoryView = this.also {
        onStoryUpdateListener = listener
    }

    companion object {
        /**
         * 10 000 ms, so each page shows for 10 s unless the binder overrides it.
         */
        private const val DEFAULT_ANIM_DURATION: Long = 10000
        /**
         * Pixels on each side of the center that form a dead zone for taps.
         */
        private const val OFFSET_FROM_CENTER = 100
        /**
         * Milliseconds between down and up for a touch to count as a tap.
         */
        private const val MAX_DELAY_FOR_TAP = 500
    }


}
