/*
 * Holds file-path and archive helpers rooted in the app's private files directory. A download for
 * a URL lands at filesDir/folder/lastPathSegment. An extracted game counts as present only when
 * filesDir/folder/name/index.html exists, where name is that segment without its extension. unZip
 * extracts an archive into a target directory and refuses entries that resolve outside it.
 */
package com.inmobi.swish.folder.gamedownloader.util

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

object GameDownloaderUtils {
    const val DEFAULT_DOWNLOAD_FOLDER_NAME = "Downloads"
    const val DEFAULT_UNZIP_FOLDER_NAME = "Unzips"

    /**
     * Cuts at the last dot only: "game.v2.zip" gives "game.v2", "game" stays unchanged, and ".zip"
     * gives an empty string.
     */
    private fun removeExtension(str: String): String {
        var s = str
        val pos = s.lastIndexOf('.')
        if (pos != -1) {
            s = s.substring(0, pos)
        }
        return s
    }

    /**
     * The result of delete is ignored, so a failed deletion passes silently.
     */
    fun deleteFile(file: File) {
        if (file.exists()) {
            file.delete()
        }

    }
    fun getDestinationFileForDownload(context: Context, url: String, folderName : String): File {
        // The !! throws a NullPointerException when the URL has no path segment to use as a file
        // name.
        val gameFileName = Uri.parse(url).lastPathSegment!!
        return File(context.filesDir, "$folderName/$gameFileName")
    }


    fun getGameFileName(url: String): String? {
        return Uri.parse(url).lastPathSegment?.let {
            removeExtension(it)
        }
    }

    fun getGameFileUri(
        context: Context,
        folderName: String,
        fileName: String
    ): Uri? {
        // Only index.html is checked, so a partial extraction that already wrote it counts as
        // present.
        val file = File(context.filesDir, "$folderName/$fileName/index.html")
        return if (!file.exists()) null
        else Uri.fromFile(file)
    }

    @Throws(IOException::class)
    fun unZip(zipFile: File, targetDirectory: File) {
        targetDirectory.mkdirs()
        // Canonical paths resolve ".." and symbolic links, so an entry such as "../x" is compared
        // by its real location.
        val canonicalTarget = targetDirectory.canonicalPath

        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zipIn ->
            var ze = zipIn.nextEntry
            while (ze != null) {
                val file = File(targetDirectory, ze.name)
                // Reject entries that would be written outside the target directory
                val canonicalFile = file.canonicalPath
                // Adding the separator stops a sibling such as "UnzipsOld" from passing as inside
                // "Unzips".
                if (canonicalFile != canonicalTarget &&
                    !canonicalFile.startsWith(canonicalTarget + File.separator)
                ) {
                    throw IOException("Zip entry is outside of the target directory: " + ze.name)
                }
                // Parent folders are created even for archives that have no directory entries of
                // their own.
                val dir = if (ze.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " +
                            dir.absolutePath
                    )
                }
                if (ze.isDirectory) {
                    ze = zipIn.nextEntry
                    continue
                }
                // An existing file at the same path is overwritten.
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    var count = zipIn.read(buffer)
                    while (count != -1) {
                        output.write(buffer, 0, count)
                        count = zipIn.read(buffer)
                    }
                }
                ze = zipIn.nextEntry
            }
        }
    }

    fun getDestinationFileForUnZip(context: Context, folderName: String): File {
        return File(context.filesDir, folderName)
    }

    fun getFileSizeInKb(file: File): Int {
        val filesize: Long = file.length()
        // Integer division truncates, e.g. 2047 bytes gives 1; a result above Int range makes
        // toInt throw NumberFormatException.
        return (filesize / 1024).toString().toInt()
    }

}
