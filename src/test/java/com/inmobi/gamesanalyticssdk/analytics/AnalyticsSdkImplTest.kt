/*
 * Treats every log line whose tag starts with "AnalyticsSDK/" as one event sent to the analytics
 * SDK. The first test checks that events carry their name and a FLAVOUR= field, and that none are
 * sent after overridePrivacyFlags(false, true). The second test checks that showInAppNotification
 * logs only when the builder enabled notifications.
 */
package com.inmobi.gamesanalyticssdk.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsSdkImplTest {

    /**
     * ShadowLog collects logs for the whole test, so counts add up across calls within a test.
     */
    private fun sent() = ShadowLog.getLogs().filter { it.tag.startsWith("AnalyticsSDK/") }.map { it.msg }

    @Test
    fun eventsReachTheAnalyticsSdkWithTheFlavourUntilTheUserOptsOut() {
        val sdk = AnalyticsSdkImpl.Builder(RuntimeEnvironment.getApplication()).setVersion(3).build()
        sdk.trackEvent("LEVEL_START", null)
        val first = sent().single()
        assertTrue(first, first.contains("LEVEL_START") && first.contains("FLAVOUR="))
        sdk.overridePrivacyFlags(false, true)
        sdk.trackEvent("LEVEL_END", hashMapOf("LEVEL" to "2"))
        // The count stays at 1, which means LEVEL_END was not sent after the privacy override.
        assertEquals(1, sent().size)
    }

    @Test
    fun inAppNotificationsShowOnlyWhenTheBuilderEnabledThem() {
        val app = RuntimeEnvironment.getApplication()
        AnalyticsSdkImpl.Builder(app).enableNotification(false).build().showInAppNotification(app)
        assertEquals(0, sent().size)
        AnalyticsSdkImpl.Builder(app).enableNotification(true).build().showInAppNotification(app)
        // Only the second SDK, built with notifications enabled, adds a log line, which takes the
        // count from 0 to 1.
        assertEquals(1, sent().size)
    }
}
