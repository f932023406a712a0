package com.inmobi.inappcore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/** Compares the installed version with the minimum one the folder still supports, and opens the store page. */
class InAppUpdateHelper(private val context: Context, private val minimumVersion: Long) {

    companion object {
        /** The update button: opens the app's store listing. */
        @JvmStatic
        fun onUpdateViewClick(helper: InAppUpdateHelper, view: View?) = helper.openStoreListing()
    }

    fun isBelowMinimumVersion(): Boolean =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode < minimumVersion

    fun openStoreListing() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
