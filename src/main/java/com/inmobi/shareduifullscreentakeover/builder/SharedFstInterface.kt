package com.inmobi.shareduifullscreentakeover.builder

import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl

/** What the full-screen takeover screens need from the host app. */
interface SharedFstInterface {
    fun getFlavorName(): String
    fun setUserAttribute(hashMap: HashMap<String, String>)
    fun trackEvents(event: String, params: HashMap<String, String>)
    fun getRecommendedSdkUrl(): RecommendedSdkUrl
    fun getFolderCategory(): String
}
