package com.inmobi.analyticsprovider

import android.content.Context
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

/** Hands the app's analytics sink to the modules that are not given it directly. */
class AnalyticsProvider private constructor(val analyticsCallbacks: FolderAnalyticsCallbacks) {

    companion object {
        @Volatile
        private var instance: AnalyticsProvider? = null

        /** Null until a [Builder] has built one. */
        fun getInstance(): AnalyticsProvider? = instance
    }

    class Builder(context: Context, private val analyticsCallbacks: FolderAnalyticsCallbacks) {
        fun build(): AnalyticsProvider = AnalyticsProvider(analyticsCallbacks).also { instance = it }
    }
}
