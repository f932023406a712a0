/*
 * Holds the PackagesSdkUrl given at construction and hands back that same reference whenever
 * AppStatsInterface asks for it.
 */
package com.inmobi.swish.folder.games.enrich

import com.inmobi.appStats.AppStatsInterface
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl

class AppStatsImpl(
    fpackagesSdkUrl: PackagesSdkUrl
): AppStatsInterface {
    private val packagesSdkUrl: PackagesSdkUrl = fpackagesSdkUrl

    override fun getPackagesSdkUrl(): PackagesSdkUrl {
        return packagesSdkUrl
    }
}
