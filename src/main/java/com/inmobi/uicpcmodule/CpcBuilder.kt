package com.inmobi.uicpcmodule

import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.PackagesSdkUrl
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

/** Keeps the host's parameters of the CPC tile; the last built one is the one the tile reads. */
class CpcBuilder private constructor(val params: CpcParamsInterface) {

    interface CpcParamsInterface {
        fun getFolderAnalyticsCallbacks(): FolderAnalyticsCallbacks?
        fun getRecommendedSdkUrl(): RecommendedSdkUrl?
        fun getFolderCategory(): FolderCategory
        fun getZoneId(): String
        fun getPackagesSdkUrl(): PackagesSdkUrl
    }

    companion object {
        @Volatile
        var instance: CpcBuilder? = null
            private set

        fun build(params: CpcParamsInterface): CpcBuilder = CpcBuilder(params).also { instance = it }
    }
}
