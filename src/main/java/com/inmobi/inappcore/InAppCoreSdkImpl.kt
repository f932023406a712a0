package com.inmobi.inappcore

import android.app.Application

/** In-app update checks of the folder. */
class InAppCoreSdkImpl private constructor(val application: Application, val inAppUpdateHelper: InAppUpdateHelper) {

    class Builder(private val application: Application) {
        private var inAppUpdateHelper: InAppUpdateHelper? = null

        fun setInAppUpdateHelper(inAppUpdateHelper: InAppUpdateHelper) = apply { this.inAppUpdateHelper = inAppUpdateHelper }

        fun build() = InAppCoreSdkImpl(application, inAppUpdateHelper!!)
    }

    /** True when the installed version is below the minimum: the folder must be updated before use. */
    fun isForceUpdateAvailable(): Boolean = inAppUpdateHelper.isBelowMinimumVersion()
}
