/*
 * Holds the per-launch settings that the folder home module reads through FolderLaunchParams; the
 * caller supplies each one through the constructor and it is exposed unchanged as an override. The
 * setting-related members are var, so they can be swapped after creation, while the rest stay
 * fixed. The class is open, so a subclass can supply enrich modules by overriding getEnrichZaps,
 * which here returns no map for any input.
 */
package com.inmobi.swish.folder.games.app

import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.uiFolderHomeModule.contracts.FolderLaunchParams
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.DefaultAppClickListener
import com.inmobi.utilmodule.commonEntities.DefaultAppsProvider
import com.inmobi.utilmodule.commonEntities.FirebaseCredentials
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints
import com.inmobi.utilmodule.commonEntities.MesonAdsCredential
import com.inmobi.utilmodule.commonEntities.RemoteConfigType
import com.inmobi.utilmodule.commonEntities.settings.CustomSettingProvider
import com.inmobi.utilmodule.commonEntities.settings.DestinationController
import com.inmobi.utilmodule.commonEntities.settings.SettingAppInfo
import com.inmobi.utilmodule.commonEntities.settings.SettingConfig
import com.inmobi.utilmodule.commonEntities.settings.StoreListingInfo

/**
 * Nullable parameters such as defaultAppsProvider, firebaseCredentials and mesonAdsCredentials may
 * be null, and they are stored without checks.
 */
open class FolderLaunchParamsProvider(override val folderCategory: FolderCategory,
                                 override val folderName: String, override val zoneId: String,
                                 override val defaultAppsProvider: DefaultAppsProvider?,
                                 override val defaultAppClickListener: DefaultAppClickListener?,
                                 override val firebaseCredentials: FirebaseCredentials?,
                                 override var destinationController: DestinationController,
                                 override var storeListingInfo: StoreListingInfo,
                                 override var settingAppInfo: SettingAppInfo,
                                 override var settingConfig: SettingConfig,
                                 override var customSettingProvider: CustomSettingProvider?,
                                 override val remoteConfigType: RemoteConfigType,
                                 override val enrichConstraints: FolderEnrichConstraints?,
                                 override val mesonAdsCredentials: MesonAdsCredential?,
                                 override val shouldUseGlanceAdService : Boolean) : FolderLaunchParams {

    /**
     * Returns null for any dataProvider, including null, so no enrich modules are offered unless a
     * subclass overrides this method.
     */
    override fun getEnrichZaps(dataProvider: DataProvider?): Map<Int, EnrichModule>? {
        return null
    }

}
