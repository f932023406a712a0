package com.inmobi.utilmodule.functions

import android.content.Context

/**
 * True while the installed version is the first one (never updated), false after an update, null
 * when the package can't be read.
 */
fun Context.isFirstInstall(): Boolean? = try {
    val info = packageManager.getPackageInfo(packageName, 0)
    info.firstInstallTime == info.lastUpdateTime
} catch (e: Exception) {
    e.logExceptionToFirebase()
    null
}
