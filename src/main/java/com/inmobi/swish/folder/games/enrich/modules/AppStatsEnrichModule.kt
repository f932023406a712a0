/*
 * Provides the app stats tile. Creating its fragment first registers an AppStatsImpl wrapping this
 * module's packagesSdkUrl with AppStatsBuilder. The title comes from config, with a string
 * resource as the fallback.
 */
package com.inmobi.swish.folder.games.enrich.modules

import android.content.Context
import com.inmobi.appStats.AppStatsBuilder
import com.inmobi.appStats.AppStatsFragment
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.swish.folder.games.R
import com.inmobi.swish.folder.games.enrich.AppStatsImpl
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl

class AppStatsEnrichModule(
    private val context: Context,
    val packagesSdkUrl: PackagesSdkUrl,
    private val dataProvider: DataProvider?
) : EnrichModule() {
    override fun getTileFragment(): BaseTileFragment {
        // The registration must run before newInstance so the fragment sees this URL. Because it
        // is set on AppStatsBuilder, the latest call replaces any earlier one.
        AppStatsBuilder.setAppStatsInterface(AppStatsImpl(packagesSdkUrl))
        return AppStatsFragment.newInstance("", dataProvider = dataProvider)
    }

    override fun getCollectionTitle(): String? {
        // This resolves to the config key "Folder_AppStatsZapp_Name".
        return ConfigProvider.getInstance().getString(
            "Folder_" + getTileRemoteTag() + "_Name",
            context.getString(R.string.tile_app_stats_title)
        )
    }

    override fun getTileRemoteTag(): String {
        return "AppStatsZapp"
    }
}
