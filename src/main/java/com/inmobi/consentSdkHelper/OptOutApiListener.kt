package com.inmobi.consentSdkHelper

/** The answer of the consent service to a change of the data-selling opt-out. */
interface OptOutApiListener {
    fun onResponseSuccess(isConsentGiven: Boolean, isOptedOut: Boolean)
    fun onResponseFailure(throwable: Throwable)
}
