/*
 * Provides the CPC tile. Constructing the module calls CpcBuilder.build with an anonymous
 * CpcParamsInterface whose getters return the constructor arguments. The tile fragment is then
 * created with no arguments, and the title comes from config with a string-resource fallback.
 */
package com.inmobi.swish.folder.games.enrich.modules

import android.content.Context
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.swish.folder.games.R
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.uicpcmodule.CpcBuilder
import com.inmobi.uicpcmodule.view.CpcTileFragment
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

class CpcEnrichModule(
    private val context: Context,
    analyticsCallbacks: FolderAnalyticsCallbacks?,
    recommendedSdkUrl: RecommendedSdkUrl?,
    folderCategory: FolderCategory,
    zoneId: String,
    packagesSdkUrl: PackagesSdkUrl
) : EnrichModule() {

    /**
     * CpcBuilder.build runs once per module instance, during construction. Its parameters are
     * therefore handed over before any getTileFragment call, and EnrichZaps reuses this instance
     * across calls.
     */
    private val cpcBuilder = CpcBuilder.build(object : CpcBuilder.CpcParamsInterface {
        override fun getFolderAnalyticsCallbacks(): FolderAnalyticsCallbacks? =
            analyticsCallbacks

        override fun getRecommendedSdkUrl(): RecommendedSdkUrl? = recommendedSdkUrl

        override fun getFolderCategory(): FolderCategory = folderCategory

        override fun getZoneId(): String = zoneId

        override fun getPackagesSdkUrl(): PackagesSdkUrl = packagesSdkUrl
    })

    override fun getCollectionTitle(): String? {
        // This resolves to the config key "Folder_CpcZapp_Name", with cpc_tile_section_title as
        // the fallback.
        return ConfigProvider.getInstance().getString(
            "Folder_${getTileRemoteTag()}_Name",
            context.getString(R.string.cpc_tile_section_title)
        )
    }

    override fun getTileFragment(): BaseTileFragment {
        return CpcTileFragment.newInstance()
    }

    /**
     * EnrichModuleMapper matches this tag against FOLDER_TILE_ORDER, and it also forms the title
     * key above.
     */
    override fun getTileRemoteTag(): String {
        return "CpcZapp"
    }
}
