package com.inmobi.installer.logger

import android.content.res.Resources

import com.google.gson.Gson
import com.selrofen.nostrasurface.network.R
import com.selrofen.nostrasurface.network.data.models.folders.Folders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the folders JSON bundled as the raw resource `folders`; null when it holds nothing.
 */
internal class FolderRepository {
    suspend fun fetchFoldersLocalJson(resources: Resources): Folders? = withContext(Dispatchers.IO) {
        resources.openRawResource(R.raw.folders).bufferedReader().use { Gson().fromJson(it, Folders::class.java) }
    }
}
