package com.inmobi.inappcore

import android.app.Application

/**
 * Entry point of the in-app core: tells whether the installed version must be updated.
 */
class InAppCoreSdkImpl private constructor(val inAppUpdateHelper: InAppUpdateHelper) {

    fun isForceUpdateAvailable(): Boolean = inAppUpdateHelper.isForceUpdateAvailable()

    class Builder(private val application: Application) {
        private var inAppUpdateHelper: InAppUpdateHelper? = null

        fun setInAppUpdateHelper(inAppUpdateHelper: InAppUpdateHelper) = apply { this.inAppUpdateHelper = inAppUpdateHelper }

        fun build() = InAppCoreSdkImpl(inAppUpdateHelper!!)
    }
}
