package com.inmobi.appStats

import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl

/** What the host hands to the app stats tile. */
interface AppStatsInterface {
    fun getPackagesSdkUrl(): PackagesSdkUrl
}
