package com.inmobi.recommendationRepo.model.data.repository

import android.content.Context
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.commonEntities.config.FusionAdParamConstraints

/** The recommended apps of a folder category, from the recommendation service at [serverUrl]. */
class RecommendationRepoImpl private constructor(
    val context: Context,
    val serverUrl: RecommendedSdkUrl?,
    val accountId: String,
    val checkStoragePermissionEnabled: Boolean,
    val folderCategory: FolderCategory,
    val shouldFetchStubs: Boolean,
    val fusionAdParamConstraints: FusionAdParamConstraints?,
    val flavour: String,
    val shouldUseGlanceAdService: Boolean
) {
    companion object {
        fun build(
            context: Context,
            serverUrl: RecommendedSdkUrl?,
            publisherId: String,
            checkStoragePermissionEnabled: Boolean,
            folderCategory: FolderCategory,
            isInStoreAvailable: Boolean,
            appFlavour: String
        ): RecommendationRepoImpl = RecommendationRepoImpl(
            context.applicationContext, serverUrl, publisherId, checkStoragePermissionEnabled,
            folderCategory, isInStoreAvailable, null, appFlavour, false
        )

        fun build(
            context: Context,
            serverUrl: RecommendedSdkUrl?,
            accountId: String,
            checkStoragePermissionEnabled: Boolean,
            folderCategory: FolderCategory,
            shouldFetchStubs: Boolean,
            fusionAdParamConstraints: FusionAdParamConstraints?,
            flavour: String,
            shouldUseGlanceAdService: Boolean
        ): RecommendationRepoImpl = RecommendationRepoImpl(
            context.applicationContext, serverUrl, accountId, checkStoragePermissionEnabled,
            folderCategory, shouldFetchStubs, fusionAdParamConstraints, flavour, shouldUseGlanceAdService
        )
    }
}
