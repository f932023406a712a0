/*
 * Creates its single instance lazily, with double-checked locking on the companion. The first
 * caller's context, reduced to the application context, and its analytics callbacks are kept;
 * later calls' arguments are ignored.
 */
package com.inmobi.uiutilmodule

import android.content.Context
import com.inmobi.installercontract.interfaces.InstallCallback
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

/** Follows installs for the folder's analytics. One per process. */
class InstallEventHandler private constructor(
    val context: Context,
    val analyticsCallbacks: FolderAnalyticsCallbacks?
) : InstallCallback {

    companion object {
        @Volatile
        private var instance: InstallEventHandler? = null

        fun getInstance(context: Context, analyticsCallbacks: FolderAnalyticsCallbacks?): InstallEventHandler =
            instance ?: synchronized(this) {
                // Keeping the application context stops the handler from holding on to an
                // activity.
                instance ?: InstallEventHandler(context.applicationContext, analyticsCallbacks).also { instance = it }
            }
    }
}
