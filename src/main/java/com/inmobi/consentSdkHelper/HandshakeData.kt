package com.inmobi.consentSdkHelper

/** What the consent service answered for this user. */
data class HandshakeData(
    val optout_data_sell: Boolean? = null,
    val consentProvided: Boolean? = null,
    val privacyPolicyUrl: String? = null
)
