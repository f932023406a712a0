/*
 * Describes one enrich tile of the folder. getTileFragment builds a RecommendedAppsFragment for
 * the zone and the folder category's name, capped at the layout's maxApps and given no title. The
 * tile's title comes from remote config under a key built from the layout's tag. Only layoutType,
 * zoneId, recommendedSdkUrl, flowName and application are read here; the other properties are
 * exposed for callers.
 */
package com.inmobi.uiAppEnrichModule.domain

import android.app.Application
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.uiAppEnrichModule.R
import com.inmobi.uiAppEnrichModule.view.RecommendedAppsFragment
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

/** A tile of recommended apps laid out as [layoutType] says; LAYOUT_TOP_10 shows the zone's ten first. */
class AppEnrichModule(
    private val layoutType: LayoutType,
    private val zoneId: String,
    private val recommendedSdkUrl: RecommendedSdkUrl?,
    val storeIconDrawable: Int?,
    private val flowName: FolderCategory,
    val packagesSdkUrl: PackagesSdkUrl,
    val tilePosition: Int,
    val dataProvider: DataProvider?,
    private val application: Application
) : EnrichModule() {

    /**
     * tag names the tile in remote config keys, and maxApps caps how many apps the tile lists.
     */
    enum class LayoutType(val tag: String, val maxApps: Int) {
        LAYOUT_TOP_10("Top10Zapp", 10)
    }

    /**
     * Passing a null title leaves the fragment to use a tileName argument if one is set, or
     * otherwise to hide its title.
     */
    override fun getTileFragment(): BaseTileFragment =
        RecommendedAppsFragment.newInstance(null, zoneId, flowName.name, recommendedSdkUrl, layoutType.maxApps)

    /** The remote key is "Folder_Top10Zapp_Name", with a local string resource as fallback. */
    override fun getCollectionTitle(): String? =
        ConfigProvider.getInstance().getString("Folder_${getTileRemoteTag()}_Name", application.getString(R.string.top_10_tile_title))

    override fun getTileRemoteTag(): String = layoutType.tag
}
