package com.inmobi.swish.folder.games.appsflyer

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib

/** The app's install attribution and conversion events, through AppsFlyer. */
object AppsFlyerSDKHelper {

    /** The analytics events that are also conversions, and so are sent to AppsFlyer as well. */
    val appsFlyerEvents: Set<String> = setOf("FOLDER_FIRST_LAUNCH", "FOLDER_LAUNCH")

    /** A user who opted out of data selling is reported anonymously. */
    fun init(app: Application, devKey: String, isOptedOut: Boolean) {
        AppsFlyerLib.getInstance().init(devKey, null, app)
        AppsFlyerLib.getInstance().anonymizeUser(isOptedOut)
    }

    fun start(app: Application) {
        AppsFlyerLib.getInstance().start(app)
    }

    /** [proMode] marks debuggable builds; their events are sent the same way. */
    fun trackAppsFlyerEvent(
        context: Context,
        event: String,
        params: HashMap<String, String>,
        proMode: Boolean = false
    ) {
        AppsFlyerLib.getInstance().logEvent(context, event, HashMap<String, Any>(params))
    }
}
