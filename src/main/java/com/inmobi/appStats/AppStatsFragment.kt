/*
 * Shows today's app usage in a tile. onViewCreated sets the title from the arguments, and each
 * onResume asks UsageStatsManager for the span from local midnight to now through appUsage, so the
 * figures refresh whenever the tile comes back. The list arrives sorted most used first. The total
 * line sums it, and the top list shows its head. newInstance puts the title in the arguments and
 * sets dataProvider on the new instance directly.
 */
package com.inmobi.appStats

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.utilmodule.commonEntities.DataProvider

/** Today's app usage on the device: the time spent in apps and the most used ones. */
class AppStatsFragment : BaseTileFragment() {

    var dataProvider: DataProvider? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_stats, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.findViewById<TextView>(R.id.app_stats_title)
        title.text = arguments?.getString(KEY_TITLE)
        // The title is hidden when the arguments hold none or an empty one.
        title.visibility = if (title.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val now = System.currentTimeMillis()
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // The span starts at midnight of the same local day, e.g. at 14:30 it covers 00:00 to
        // 14:30.
        val usage = manager.appUsage(startOfDay(now), now)
        val root = requireView()
        // An empty list shows the no-usage text; otherwise apps of 45 and 80 minutes give "2 h 5
        // min" over 2 apps.
        root.findViewById<TextView>(R.id.app_stats_total).text =
            if (usage.isEmpty()) getString(R.string.app_stats_no_usage)
            else getString(R.string.app_stats_total, formatDuration(usage.sumOf { it.foregroundMillis }), usage.size)
        // take gives all entries when fewer than three apps were used, and an empty text when none
        // were.
        root.findViewById<TextView>(R.id.app_stats_top_apps).text = usage.take(TOP_APPS).joinToString("\n") {
            "${appLabel(context, it.packageName)}  ${formatDuration(it.foregroundMillis)}"
        }
    }

    /**
     * Falls back to the raw package name when the package manager cannot resolve it, e.g. for an
     * app removed since.
     */
    private fun appLabel(context: Context, packageName: String): CharSequence = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0))
    } catch (e: Exception) {
        packageName
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val TOP_APPS = 3

        fun newInstance(title: String, dataProvider: DataProvider?): BaseTileFragment =
            AppStatsFragment().apply {
                arguments = Bundle().apply { putString(KEY_TITLE, title) }
                this.dataProvider = dataProvider
            }
    }
}
