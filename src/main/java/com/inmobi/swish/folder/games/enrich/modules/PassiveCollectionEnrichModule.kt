/*
 * Supplies the enrich framework with an app-collections tile. It packs the build provider's URLs,
 * store info, notification settings and analytics callbacks into an AppCollectionBuildModel,
 * together with this module's constraints, zone id and category. It then hands that model to
 * AppCollectionsFragment. The title is read from ConfigProvider under a key derived from the
 * remote tag, falls back to a bundled string, and is added to the fragment's arguments after
 * construction.
 */
package com.inmobi.swish.folder.games.enrich.modules

import android.content.Context
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.installer.logger.StringUtils
import com.inmobi.swish.folder.games.R
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.uiAppEnrichModule.models.AppCollectionBuildModel
import com.inmobi.uiAppEnrichModule.view.AppCollectionsFragment
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints

class PassiveCollectionEnrichModule(
    private val context: Context,
    private val provider: FolderBuildParamsProvider,
    private val enrichConstraints: FolderEnrichConstraints,
    private val zoneId: String,
    private val folderCategory: FolderCategory
) : EnrichModule() {

    override fun getTileFragment(): BaseTileFragment {
        // Of the analytics values, only analyticsCallbacks is taken from the provider;
        // enrichConstraints, zoneId and folderCategory come from this module's constructor.
        val collection = AppCollectionsFragment.newInstance(
            AppCollectionBuildModel(
                recommendedSdkUrl = this.provider.recommendedSdkUrl,
                storeInfo = this.provider.storeInfo,
                moengageKey = this.provider.moengageKey,
                packagesSdkUrl = this.provider.packagesSdkUrl,
                moengageNotifiResourceProvider = this.provider.moengageNotifiResourceProvider,
                enrichConstraints = this.enrichConstraints,
                brandZoneId = this.zoneId,
                folderCategory = this.folderCategory,
                analyticsCallback = provider.analyticsCallbacks
            )
        )

        // arguments is nullable, so when newInstance sets no bundle, the title is dropped without
        // an error. When a bundle exists, the title is stored under tileName and may be null.
        val args = collection.arguments
        args?.putString("tileName", getCollectionTitle())
        return collection
    }

    override fun getTileRemoteTag(): String = "CollectionsZapp"

    override fun getCollectionTitle(): String? {
        // The key resolves to Folder_CollectionsZapp_Name, and the
        // app_collection_tile_collection_title resource is the default.
        val providerProps = ConfigProvider.getInstance().getString(
            StringUtils.stringBuilderOf("Folder_").append(getTileRemoteTag()).append("_Name").toString(),
            context.getString(R.string.app_collection_tile_collection_title)
        )
        return providerProps
    }
}
