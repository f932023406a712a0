package com.sellara.gamecenter.view.storyfullscreen

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AnalyticsHelper
import com.inmobi.swish.folder.games.StoryExtras
import com.sellara.gamecenter.R
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class GamesStoriesDisplayActivityTest {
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
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        activity.findViewById<View>(R.id.story_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachStoryPlaysOutFromTheGivenPositionToTheLastThenTheScreenCloses() {
        val activity = start("story-classics", 1)
        shadowOf(Looper.getMainLooper()).idle()
        // the first story ends, the pager fake-drags on to the second (a swipe for the analytics), which ends too
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(listOf("STORIES_SWIPE_NEXT"), events)
        assertTrue(activity.isFinishing)
    }
}
