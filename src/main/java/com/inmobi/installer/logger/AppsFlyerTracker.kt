/*
 * Sends an AppsFlyer event through AppsFlyerSDKHelper, passing an empty map when the caller gives
 * no attributes.
 */
package com.inmobi.installer.logger

import android.content.Context
import com.inmobi.swish.folder.games.appsflyer.AppsFlyerSDKHelper

object AppsFlyerTracker {
    fun trackAppsFlyerEvent(
        context: Context,
        eventName: String,
        map: HashMap<String, String>? = null
    ){
        AppsFlyerSDKHelper.trackAppsFlyerEvent(context, eventName, map ?: HashMap())
    }
}
