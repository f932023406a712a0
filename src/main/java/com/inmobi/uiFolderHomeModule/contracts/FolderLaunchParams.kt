/*
 * Declares what the host app provides for each folder launch. FoldersSDK keeps the most recent
 * one, and screens read it through FoldersSDK.getFolderLaunchParams. The folder screen takes its
 * title from folderName, its settings menu from settingConfig and its tiles from getEnrichZaps,
 * which the home calls with a null DataProvider.
 */
package com.inmobi.uiFolderHomeModule.contracts

import com.inmobi.uiBaseEnrichModule.EnrichModule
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

/** What a folder is opened with: its category, name, zone, settings and tiles. */
interface FolderLaunchParams {
    val folderCategory: FolderCategory
    val folderName: String
    val zoneId: String
    /**
     * The nullable members are features a host may leave out.
     */
    val defaultAppsProvider: DefaultAppsProvider?
    val defaultAppClickListener: DefaultAppClickListener?
    val firebaseCredentials: FirebaseCredentials?
    var destinationController: DestinationController
    /**
     * These settings members are var, so they can be replaced on a live instance.
     */
    var storeListingInfo: StoreListingInfo
    var settingAppInfo: SettingAppInfo
    var settingConfig: SettingConfig
    var customSettingProvider: CustomSettingProvider?
    val remoteConfigType: RemoteConfigType
    val enrichConstraints: FolderEnrichConstraints?
    val mesonAdsCredentials: MesonAdsCredential?
    val shouldUseGlanceAdService: Boolean

    /** The folder's tiles by position, from 0. */
    fun getEnrichZaps(dataProvider: DataProvider?): Map<Int, EnrichModule>?
}
