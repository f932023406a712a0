/*
 * Wraps the private SharedPreferences file folder_preferences. It offers typed getters and savers
 * for any key, plus named accessors for the launch, app-opened and tile-enrich flags. Each save
 * uses apply(), so the value is visible in memory at once and reaches disk in the background.
 */
package com.inmobi.preferencesSDK

import android.content.Context
import android.content.SharedPreferences

/** The folder app's own preferences. */
class Preferences private constructor(private val prefs: SharedPreferences) {

    companion object {
        private const val PREFS_NAME = "folder_preferences"
        private const val FIRST_LAUNCH = "FIRST_LAUNCH"
        private const val APP_OPENED = "APP_OPENED"
        private const val FIRST_TIME_ENRICH_SHOWN = "FIRST_TIME_ENRICH_SHOWN"
        private const val ENRICH_ENABLED = "ENRICH_ENABLED"

        fun getPreferences(context: Context): Preferences =
            Preferences(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }

    /** True on the first read after install only: reading it records that the app was launched. */
    val isFirstLaunch: Boolean
        get() {
            // The flag defaults to true when it was never written, so the first read returns true
            // and flips the stored value. Every later read, even in the same process, returns
            // false.
            val first = prefs.getBoolean(FIRST_LAUNCH, true)
            if (first) prefs.edit().putBoolean(FIRST_LAUNCH, false).apply()
            return first
        }

    /**
     * Missing keys read as false, 0L or null here; only getInt takes the caller's default.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)
    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)
    fun getLong(key: String): Long = prefs.getLong(key, 0L)
    fun getString(key: String): String? = prefs.getString(key, null)

    fun saveString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun saveInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun saveLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    fun saveBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Whether the folder has been opened before. */
    fun getAppOpened(default: Boolean): Boolean = prefs.getBoolean(APP_OPENED, default)
    fun saveAppOpened(value: Boolean) = saveBoolean(APP_OPENED, value)

    /**
     * When unset this reads as false, unlike the enrich switch, which defaults to on.
     */
    fun getFirstTimeEnrichShown(): Boolean = prefs.getBoolean(FIRST_TIME_ENRICH_SHOWN, false)
    fun setFirstTimeEnrichShown(value: Boolean) = saveBoolean(FIRST_TIME_ENRICH_SHOWN, value)

    /** The settings' switch of the folder's tiles, on until it is turned off. */
    fun isEnrichEnabled(): Boolean = prefs.getBoolean(ENRICH_ENABLED, true)
    fun setEnrichEnabled(value: Boolean) = saveBoolean(ENRICH_ENABLED, value)
}
