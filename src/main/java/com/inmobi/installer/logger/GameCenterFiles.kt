package com.inmobi.installer.logger

import android.content.Context
import android.net.Uri
import com.inmobi.swish.folder.gamedownloader.util.GameDownloaderUtils
import java.io.File

// Where the game center finds an unzipped game: filesDir/Unzips/<game>/index.html, as the game downloader stores it.

fun GameFileUtils.fileLocation(context: Context, gameName: String): String =
    File(
        GameDownloaderUtils.getDestinationFileForUnZip(context, GameDownloaderUtils.DEFAULT_UNZIP_FOLDER_NAME),
        "$gameName/index.html"
    ).path

fun GameFileUtils.isZipUrlExtracted(pathToHtml: String): Boolean = File(pathToHtml).isFile

fun GameFileUtils.getPwaGcUrl(pathToHtml: String): String = Uri.fromFile(File(pathToHtml)).toString()
