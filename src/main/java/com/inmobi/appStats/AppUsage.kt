package com.inmobi.appStats

import android.app.usage.UsageStatsManager
import java.util.Calendar

/** How long an app was in the foreground. */
data class AppUsage(val packageName: String, val foregroundMillis: Long)

/**
 * The apps used between [begin] and [end], most used first. The daily buckets of one app are
 * summed; apps never in the foreground are left out.
 */
fun UsageStatsManager.appUsage(begin: Long, end: Long): List<AppUsage> =
    queryUsageStats(UsageStatsManager.INTERVAL_DAILY, begin, end).orEmpty()
        .groupBy { it.packageName }
        .map { (packageName, stats) -> AppUsage(packageName, stats.sumOf { it.totalTimeInForeground }) }
        .filter { it.foregroundMillis > 0 }
        .sortedByDescending { it.foregroundMillis }

/** Local midnight of the day of [now]. */
fun startOfDay(now: Long): Long = Calendar.getInstance().apply {
    timeInMillis = now
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** "2 h 5 min", "12 min" or "< 1 min". */
fun formatDuration(millis: Long): String {
    val minutes = millis / 60_000
    return when {
        minutes < 1 -> "< 1 min"
        minutes < 60 -> "$minutes min"
        else -> "${minutes / 60} h ${minutes % 60} min"
    }
}
