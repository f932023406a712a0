package com.velvetro.game.contracts

import android.content.Context

/**
 * What the games SDK needs from an analytics back end.
 */
interface AnalyticsSdk {
    fun initialize()
    fun trackEvent(event: String, params: HashMap<String, String>?)
    fun trackSDKEvent(event: String, params: HashMap<String, String>?)
    fun trackUserAttribute(params: HashMap<String, String>?)
    fun overridePrivacyFlags(ccpa_collect_data: Boolean, gdpr_collect_data: Boolean)
    fun showInAppNotification(context: Context)
}
