/*
 * Reads device state: the battery percentage and the charging source from the sticky
 * battery-changed broadcast, and whether one fixed package is installed on external storage. Each
 * function falls back to a default (-1.0 or false) on a null context, missing data or a caught
 * exception instead of throwing.
 */
package com.inmobi.installer.logger

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import com.velvetro.game.coreutils.LogHelper

/**
 * Fetches current power level of the device in percentage, or -1 if it is unknown.
 */
fun getPowerLevel(context: Context?): Double {
    var powerLevel = -1.0

    if (context == null) return powerLevel
    try {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering with a null receiver does not subscribe to anything; it only returns the
        // last sticky ACTION_BATTERY_CHANGED intent, or null if none exists.
        val batteryStatus = context.registerReceiver(null, ifilter)

        if (batteryStatus != null) {
            val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toDouble()

            // Missing extras default to -1, so this guard keeps -1.0 and avoids dividing by a zero
            // or negative scale; for example, level 45 with scale 200 gives 45 / 200.0 * 100 =
            // 22.5.
            if (level >= 0 && scale > 0.0) {
                powerLevel = level / scale * 100
            }
            LogHelper.d("DeviceHelper", "power level=$powerLevel, rawLevel=$level, scale=$scale")
        }
    } catch (ex: Exception) {
        LogHelper.e("DeviceHelper", ex)
    }

    return powerLevel
}

/**
 * Fetches is device is currently charging or not.
 */
fun isDeviceCharging(context: Context?): Boolean {
    var isCharging = false
    if (context == null) return false
    try {
        // Are we charging / charged?
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = context.registerReceiver(null, ifilter)

        // How are we charging?
        if (batteryStatus != null) {
            val chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

            // Only AC, USB and wireless count as charging; an unplugged value or a missing extra
            // (-1) leaves this false.
            isCharging =
                (chargePlug == BatteryManager.BATTERY_PLUGGED_AC
                        || chargePlug == BatteryManager.BATTERY_PLUGGED_USB
                        || chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS)
            if (isCharging) {
                LogHelper.w("DeviceHelper", "charging state detected")
            }
        }
    } catch (ex: Exception) {
        LogHelper.e("DeviceHelper", ex)
    }
    return isCharging
}

/**
 * Return whether the game center app is installed to a sdcard
 */
fun isInstalledToExternalStorage(context: Context): Boolean {
    val pm = context.packageManager
    var isInstalledOnSDCard = false
    try {
        // Only NameNotFoundException is caught here, so a missing package yields false.
        val phoneInfo = pm.getPackageInfo("com.sellara.gamecenter", 0)
        // The bit test is true only when FLAG_EXTERNAL_STORAGE is set among the other application
        // flags.
        isInstalledOnSDCard =
            (phoneInfo.applicationInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE
    } catch (e: PackageManager.NameNotFoundException) {
        LogHelper.e("DeviceHelper", e)
    }
    return isInstalledOnSDCard
}
