package com.inmobi.utilmodule.commonEntities.settings

/** The app version shown in settings and in support mails. */
interface SettingAppInfo {
    val versionName: String
    val versionCode: Int
}

/** The app's store listing. */
interface StoreListingInfo

/** Settings entries a host adds. */
interface CustomSettingProvider
