/*
 * Wraps the private SharedPreferences file shared by the folder modules; getPreferences opens it
 * through the application context, so every instance reads and writes the same data. Folder
 * properties go through Gson as JSON under FOLDER_PROPERTY_ plus the category name, e.g.
 * FOLDER_PROPERTY_Games. Writes use apply, so they return before reaching disk.
 */
package com.inmobi.utilmodule.corepreference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderProps

/**
 * The folder modules' shared preferences. Folder properties are kept as JSON, one key per category.
 */
class CoreSdkPreferences private constructor(private val prefs: SharedPreferences) {

    companion object {
        private const val PREFS_NAME = "core_sdk_preferences"
        private const val FOLDER_PROPERTY = "FOLDER_PROPERTY_"

        fun getPreferences(context: Context): CoreSdkPreferences =
            CoreSdkPreferences(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }

    /**
     * Null when no property was saved for this category; the stored JSON is decoded with Gson.
     */
    fun getFolderProperty(folderCategory: FolderCategory): FolderProps? =
        prefs.getString(FOLDER_PROPERTY + folderCategory.name, null)
            ?.let { Gson().fromJson(it, FolderProps::class.java) }

    fun saveFolderProperty(folderCategory: FolderCategory, folderProps: FolderProps) {
        prefs.edit().putString(FOLDER_PROPERTY + folderCategory.name, Gson().toJson(folderProps)).apply()
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    fun getString(key: String): String = prefs.getString(key, null) ?: ""

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
