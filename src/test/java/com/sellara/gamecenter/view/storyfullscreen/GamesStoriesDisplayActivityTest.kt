/*
 * Tests the full-screen stories pager in three cases: the close button, auto-advance to the last
 * page, and a left-half tap that pages back. Each test starts the local server and the data module
 * first. It also installs an analytics helper that records event names into events, so the tests
 * compare the exact sequence of analytics events. start builds the activity from a story
 * collection and a start position. Timing then decides the rest: either the main looper runs
 * freely so the stories play out, or the choreographer is paused and frames are stepped by hand.
 */
package com.sellara.gamecenter.view.storyfullscreen

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AnalyticsHelper
import com.inmobi.swish.folder.games.StoryExtras
import com.sellara.gamecenter.R
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.server.LocalServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesStoriesDisplayActivityTest {
    /**
     * Event names are kept in the order they were tracked; JUnit makes a new test instance for
     * each test, so each test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        LocalServer.start()
        val app: Application = RuntimeEnvironment.getApplication()
        ModuleInitializer.initialise(InitParams(app))
        AdConfig2.initialize(app, object : AnalyticsHelper {
            override fun trackEvent(event: String, params: HashMap<String, String>?) {
                events += event
            }

            override fun trackUserAttribute(params: HashMap<String, String>?) {}
        }, HashMap(), false, false, false)
    }

    /**
     * The intent carries the story's games under stories and the start index under position;
     * setup() runs the activity through create, start and resume.
     */
    private fun start(storyId: String, position: Int) = Robolectric.buildActivity(
        GamesStoriesDisplayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GamesStoriesDisplayActivity::class.java)
            .putExtra("stories", StoryExtras.storyGames(storyId))
            .putExtra("position", position)
    ).setup().get()

    @Test
    fun theCloseButtonCloses() {
        ShadowChoreographer.setPaused(true) // the story does not play on
        val activity = start("story-puzzles", 2)
        // The adapter count is the number of story pages built from the story-puzzles extras.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        activity.findViewById<View>(R.id.story_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachStoryPlaysOutFromTheGivenPositionToTheLastThenTheScreenCloses() {
        val activity = start("story-classics", 1)
        // With the choreographer running, a single idle() lets the story progress run until the
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idle()
        // the first story ends, the pager fake-drags on to the second (a swipe for the analytics), which ends too
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Only the one automatic page change is logged; reaching the end of the last story closes
        // the screen without a swipe event.
        assertEquals(listOf("STORIES_SWIPE_NEXT"), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnTheLeftHalfPagesBackAndCountsASwipeBack() {
        ShadowChoreographer.setPaused(true) // frames come only as the clock moves, so the stories run in real time
        val activity = start("story-classics", 2)
        // Two 16 ms frames let the pager and its fragment lay out before any touch is sent.
        frames(2) // laid out
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The story on screen is the one resumed fragment, and the touches go to its root view.
        val story = activity.supportFragmentManager.fragments.first { it.isResumed }.requireView()
        val t = SystemClock.uptimeMillis()
        // A down at (10, 10) and an up 100 ms later at the same point make a short tap near the
        // left edge, which the story treats as a request to go back.
        story.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        story.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // 30 frames of 16 ms move the clock 480 ms, which is longer than the drag.
        frames(30) // the 400 ms drag
        assertEquals(0, pager.currentItem)
        // The back tap is logged once, as STORIES_SWIPE_PREV, and no other event is tracked.
        assertEquals(listOf("STORIES_SWIPE_PREV"), events)
        assertFalse(activity.isFinishing)
    }

    /**
     * Each step moves the paused looper's clock 16 ms, about one frame at 60 Hz, and runs whatever
     * became due.
     */
    private fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
}
