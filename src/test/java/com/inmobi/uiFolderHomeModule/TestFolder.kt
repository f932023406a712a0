package com.inmobi.uiFolderHomeModule

import android.app.Application
import com.inmobi.configcontract.interfaces.ConfigSource
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.swish.folder.games.R
import com.inmobi.swish.folder.games.app.FolderBuildParamsProvider
import com.inmobi.swish.folder.games.app.FolderLaunchParamsProvider
import com.inmobi.swish.folder.games.settings.DestinationControllerImpl
import com.inmobi.swish.folder.games.settings.SettingAppInfoImpl
import com.inmobi.swish.folder.games.settings.SettingConfigImpl
import com.inmobi.swish.folder.games.settings.StoreListingInfoImpl
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.RemoteConfigType
import com.inmobi.utilmodule.commonEntities.StoreInfo

/** The remote config answers from this map (read at each call). */
fun remoteConfig(remote: Map<String, String>) = ConfigProvider.builder {
    addConfig(object : ConfigSource {
        override fun getString(key: String): String? = remote[key]
    })
    build()
}

/** Sets up the folder module as the app does at start, with these remote values and these tiles. */
fun startFolder(app: Application, remote: Map<String, String> = emptyMap(), tiles: Map<Int, EnrichModule> = emptyMap()) {
    remoteConfig(remote)
    FoldersSDK.builder(app, FolderBuildParamsProvider(app, StoreInfo(R.drawable.ic_powered_by_google, R.drawable.ic_onboarding_powered_by_google)))
        .build()
    val settingAppInfo = SettingAppInfoImpl()
    val settingConfig = SettingConfigImpl(settingAppInfo, app)
    FoldersSDK.getFoldersSDK()!!.setDefaultLaunchParams(object : FolderLaunchParamsProvider(
        FolderCategory.Games, "Games", "moto_us_gaming", null, null, null,
        DestinationControllerImpl(settingConfig, app), StoreListingInfoImpl(), settingAppInfo, settingConfig, null,
        RemoteConfigType.FIREBASE_CONFIG, null, null, true
    ) {
        override fun getEnrichZaps(dataProvider: DataProvider?): Map<Int, EnrichModule> = tiles
    })
}
