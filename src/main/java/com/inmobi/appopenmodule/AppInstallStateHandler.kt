/*
 * Keeps one process-wide install callback that holds the application context and the
 * recommendation repository it was first built with.
 */
package com.inmobi.appopenmodule

import android.content.Context
import com.inmobi.installercontract.interfaces.InstallCallback
import com.inmobi.recommendationRepo.model.data.repository.RecommendationRepoImpl

/** Follows installs to keep the recommendations' install state. One per process. */
class AppInstallStateHandler private constructor(
    val context: Context,
    val recommendationRepo: RecommendationRepoImpl
) : InstallCallback {

    companion object {
        /**
         * Volatile lets the unlocked first check in getInstance see an instance written by another
         * thread.
         */
        @Volatile
        private var instance: AppInstallStateHandler? = null

        fun getInstance(context: Context, recommendationRepo: RecommendationRepoImpl): AppInstallStateHandler =
            instance ?: synchronized(this) {
                // The second check under the lock stops two racing callers building two handlers.
                // Later calls return the first instance and ignore their arguments.
                instance ?: AppInstallStateHandler(context.applicationContext, recommendationRepo).also { instance = it }
            }
    }
}
