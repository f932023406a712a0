package com.inmobi.uiAppEnrichModule.models

import com.inmobi.uiFolderHomeModule.contracts.MoengageNotifiResourceProvider
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.commonEntities.StoreInfo

/** What the collections tile is built from. */
data class AppCollectionBuildModel(
    val recommendedSdkUrl: RecommendedSdkUrl?,
    val storeInfo: StoreInfo?,
    val moengageKey: String,
    val packagesSdkUrl: PackagesSdkUrl,
    val moengageNotifiResourceProvider: MoengageNotifiResourceProvider,
    val enrichConstraints: FolderEnrichConstraints,
    val brandZoneId: String,
    val folderCategory: FolderCategory,
    val analyticsCallback: FolderAnalyticsCallbacks?
)
