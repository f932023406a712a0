package com.inmobi.preferencesSDK

import android.content.Context
import android.content.SharedPreferences

/** The folder app's own preferences. */
class Preferences private constructor(private val prefs: SharedPreferences) {

    companion object {
        private const val PREFS_NAME = "folder_preferences"
        private const val FIRST_LAUNCH = "FIRST_LAUNCH"

        fun getPreferences(context: Context): Preferences =
            Preferences(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }

    /** True on the first read after install only: reading it records that the app was launched. */
    val isFirstLaunch: Boolean
        get() {
            val first = prefs.getBoolean(FIRST_LAUNCH, true)
            if (first) prefs.edit().putBoolean(FIRST_LAUNCH, false).apply()
            return first
        }
}
