package com.inmobi.inappcore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.pm.PackageInfoCompat

import com.inmobi.inappcore.model.AppUpdateParamsResponse

/**
 * Compares the installed version with the update params (only a minimum version is configured, so
 * it is also the latest known) and sends the user to the app's store page to update.
 */
class InAppUpdateHelper(private val context: Context, minimumVersion: Long) {

    val updateParams = AppUpdateParamsResponse(minimumVersion.toInt(), minimumVersion.toInt())

    fun isForceUpdateAvailable(): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info) < updateParams.minUpdateVersion
    }

    companion object {
        @JvmStatic
        fun onUpdateViewClick(helper: InAppUpdateHelper, view: View?) {
            val store = Uri.parse("market://details?id=${helper.context.packageName}")
            helper.context.startActivity(Intent(Intent.ACTION_VIEW, store).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
