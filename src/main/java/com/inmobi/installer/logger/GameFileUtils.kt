package com.inmobi.installer.logger

import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.inmobi.swish.folder.gamedownloader.util.GameDownloaderUtils

object GameFileUtils {
    /**
     * The index.html of the game unzipped under filesDir/<folderName>, looked up as the game downloader stored it:
     * in a folder named like the last path segment of the link, less its extension. Null when it isn't there.
     */
    fun getGameIndexFileUri(context: Context, gameLink: String, folderName: String): Uri? =
        GameDownloaderUtils.getGameFileName(gameLink)?.let { GameDownloaderUtils.getGameFileUri(context, folderName, it) }

    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
