package com.inmobi.utilmodule.commonEntities

/** What the consent SDK needs to identify the app towards the consent service. */
data class ConsentSdkData(
    val applicationDataTag: String,
    val authCode: String,
    val applicationID: String,
    val partnerId: Int,
    val appVersionCode: Int,
    val consentPassedTime: Long
)
