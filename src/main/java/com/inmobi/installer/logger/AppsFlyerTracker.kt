package com.inmobi.installer.logger

import android.content.Context

object AppsFlyerTracker {
    /**
     * Takes an event name plus optional parameters; map defaults to null.
     */
    fun trackAppsFlyerEvent(
        context: Context,
        eventName: String,
        map: HashMap<String, String>? = null
    ){
    }
}
