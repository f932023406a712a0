/*
 * Checks appUsage against buckets fed into a shadowed UsageStatsManager, and checks formatDuration
 * on edge values.
 */
package com.inmobi.appStats

import android.app.usage.UsageStatsManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class AppUsageTest {

    @Test
    fun sumsAnAppsBucketsDropsUnusedAppsAndPutsTheMostUsedFirst() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // One hour before now. Together with now it is stamped on every bucket and passed to
        // appUsage as the window.
        val begin = now - 3_600_000
        fun add(pkg: String, millis: Long) = shadowOf(manager).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(begin).setLastTimeStamp(now)
                .setTotalTimeInForeground(millis).build()
        )
        add("a", 60_000)
        add("b", 100_000)
        add("a", 60_000)
        add("c", 0)

        // Package a's two buckets add up to 120_000; c with 0 ms is dropped; a sorts before b
        // because 120_000 > 100_000.
        assertEquals(listOf(AppUsage("a", 120_000), AppUsage("b", 100_000)), manager.appUsage(begin, now))
    }

    @Test
    fun durationsReadAsHoursAndMinutes() {
        // 59_999 ms is under one minute; 3_599_999 truncates to 59 min; 90_060_000 is 90_060 s,
        // which is 25 h and 60 s.
        assertEquals(listOf("< 1 min", "59 min", "1 h 0 min", "25 h 1 min"),
            listOf(59_999L, 3_599_999L, 3_600_000L, 90_060_000L).map(::formatDuration))
    }
}
