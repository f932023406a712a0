package com.inmobi.consentSdkHelper

import com.inmobi.singleHandShake.data.network.model.GetHandShakeNetworkResponse

/** What the consent service answered for this user. */
data class HandshakeData(
    val optout_data_sell: Boolean? = null,
    val consentProvided: Boolean? = null,
    val privacyPolicyUrl: String? = null
) {
    /** The parts of a handshake answer that the app reads. */
    constructor(answer: GetHandShakeNetworkResponse) : this(
        answer.data?.userConsent?.optOuts?.optout_data_sell,
        answer.data?.userConsent?.consentProvided,
        answer.data?.complianceConfiguration?.privacyPolicyWebUrl
    )
}
