/*
 * Gives the enrich framework the tile's fragment, collection title and remote tag. The fragment is
 * a RecommendedAppsFragment built for the given zone, the Grab Apps category and the recommended
 * SDK URL, with APPS_SHOWN as its last argument.
 */
package com.inmobi.uiapprecommendation1x3zapp

import android.app.Application
import com.inmobi.uiAppEnrichModule.view.RecommendedAppsFragment
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

/** The 1x3 tile: three apps of the zone's "Grab Apps" recommendations. */
class AppRecommendation1x3ZappEnrichModule(
    val application: Application,
    val dataProvider: DataProvider?,
    private val recommendedSdkUrl: RecommendedSdkUrl,
    private val zoneId: String,
    val packagesSdkUrl: PackagesSdkUrl
) : EnrichModule() {

    /**
     * Each call builds a new fragment; the module keeps no reference to it.
     */
    override fun getTileFragment(): BaseTileFragment = RecommendedAppsFragment.newInstance(
        null, zoneId, AppRecommendation1x3ZappConstants.ZAPP_CATEGORY_GRAB_APPS, recommendedSdkUrl, APPS_SHOWN
    )

    override fun getCollectionTitle(): String = AppRecommendation1x3ZappConstants.PLACEMENT_GRAB_APPS

    override fun getTileRemoteTag(): String = "Recommendation1x3Zapp"

    private companion object {
        /**
         * Three, one for each cell of the 1x3 tile.
         */
        const val APPS_SHOWN = 3
    }
}
