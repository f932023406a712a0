package com.inmobi.analyticssdk

import android.app.Application
import android.content.Context
import android.util.Log

import com.inmobi.analyticssdk.analytics.AnalyticsServer
import com.inmobi.analyticssdk.analytics.Event
import com.inmobi.analyticssdk.analytics.ForcedServer
import com.inmobi.analyticssdk.analytics.external.moengage.MoEngageNotification

/**
 * Hands events and user attributes to the analytics server they name (or the forced one). No
 * analytics vendor is reachable here, so a server is the log under the tag "AnalyticsSDK/<server>".
 * While the user has opted out of data collection (CCPA or GDPR flag false) nothing is sent; in-app
 * notifications show only when the build enabled them.
 */
class AnalyticsSDK private constructor(
    private val packageName: String,
    private val version: Int,
    private val enableInAppNotification: Boolean
) {
    private var forcedServer: ForcedServer? = null
    private var collectData = true

    fun trackEvent(event: Event, callback: Any?, server: AnalyticsServer) {
        send(server, "event ${event.name} ${event.params}")
    }

    fun setUserAttribute(attributes: HashMap<String, String>, callback: Any?, server: AnalyticsServer) {
        send(server, "user attributes $attributes")
    }

    fun overrideForcedServer(forcedServer: ForcedServer) {
        this.forcedServer = forcedServer
    }

    fun overridePrivacyFlags(ccpaCollectData: Boolean, gdprCollectData: Boolean) {
        collectData = ccpaCollectData && gdprCollectData
    }

    fun showInAppNotification(context: Context) {
        if (!enableInAppNotification) return
        send(AnalyticsServer.THIRD_PARTY_ANALYTICS, "in-app notification for $packageName")
    }

    private fun send(server: AnalyticsServer, what: String) {
        if (!collectData) return
        Log.i("AnalyticsSDK/${forcedServer?.name ?: server.name}", "$packageName v$version: $what")
    }

    companion object {
        @JvmStatic
        fun build(
            application: Application,
            packageName: String,
            version: Int,
            enableThirdParty: Boolean,
            enableInAppNotification: Boolean,
            moengageKey: String,
            moEngageNotification: MoEngageNotification?,
            isDebug: Boolean
        ) = AnalyticsSDK(packageName, version, enableInAppNotification)
    }
}
