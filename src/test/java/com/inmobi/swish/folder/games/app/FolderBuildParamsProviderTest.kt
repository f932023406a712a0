/*
 * Builds the folder params provider from the app and a StoreInfo of two drawables. It sends one
 * event through the analytics callbacks that should be forwarded and one that should not. The
 * AppsFlyer logged-event counts are compared to a baseline taken first.
 */
package com.inmobi.swish.folder.games.app

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.inmobi.swish.folder.games.R
import com.inmobi.utilmodule.commonEntities.StoreInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FolderBuildParamsProviderTest {

    private fun sent(event: String) = AppsFlyerLib.getInstance().loggedEvents.count { it.name == event }

    /** In a release build the analytics callbacks forward the conversion events, and only those, to AppsFlyer. */
    @Test
    fun releaseBuildForwardsConversionEventsToAppsFlyer() {
        val app: Application = RuntimeEnvironment.getApplication()
        val analytics = FolderBuildParamsProvider(
            app, StoreInfo(R.drawable.ic_powered_by_google, R.drawable.ic_onboarding_powered_by_google)
        ).analyticsCallbacks
        val launches = sent("FOLDER_LAUNCH")

        analytics.trackEvents("FOLDER_DISCOVER_CATEGORY_TAP", hashMapOf())
        analytics.trackEvents("FOLDER_LAUNCH", hashMapOf("source" to "icon"))

        val deadline = System.currentTimeMillis() + 5_000
        // The FOLDER_LAUNCH count is polled for up to five seconds before asserting.
        while (sent("FOLDER_LAUNCH") == launches && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(launches + 1, sent("FOLDER_LAUNCH"))
        // This is checked only after the launch event has arrived, which gives the earlier tap
        // event the same time to appear.
        assertEquals(0, sent("FOLDER_DISCOVER_CATEGORY_TAP"))
    }
}
