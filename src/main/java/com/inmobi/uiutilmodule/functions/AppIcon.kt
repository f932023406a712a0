package com.inmobi.uiutilmodule.functions

import android.content.Context
import android.content.pm.PackageManager

import com.inmobi.uiutilmodule.view.IconObject

/**
 * The launcher icon of an installed package, or null when the package is not installed.
 */
fun getAppIcon(context: Context, packageName: String): IconObject? = try {
    IconObject(context.packageManager.getApplicationIcon(packageName))
} catch (e: PackageManager.NameNotFoundException) {
    null
}
