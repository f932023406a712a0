package com.inmobi.installer.logger

import android.content.Context
import com.inmobi.swish.folder.gamedownloader.util.GameDownloaderUtils
import java.io.File

/**
 * The games the game downloader has unzipped on the device (filesDir/Unzips/<game>/index.html).
 */
class GameRepository private constructor(private val context: Context) {

    /** The folder name of the game unzipped last (newest index.html), or null when none is. */
    fun getLastUnZippedGame(): String? =
        GameDownloaderUtils.getDestinationFileForUnZip(context, GameDownloaderUtils.DEFAULT_UNZIP_FOLDER_NAME)
            .listFiles { dir -> File(dir, "index.html").isFile }
            ?.maxByOrNull { File(it, "index.html").lastModified() }
            ?.name

    companion object {
        fun get(context: Context): GameRepository = GameRepository(context.applicationContext)
    }
}
