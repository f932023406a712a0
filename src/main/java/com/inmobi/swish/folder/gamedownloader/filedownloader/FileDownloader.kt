package com.inmobi.swish.folder.gamedownloader.filedownloader

import android.content.Context
import android.net.Uri
import okio.appendingSink
import okio.buffer
import okio.sink
import com.inmobi.swish.folder.gamedownloader.remote.GameDownloaderService
import com.inmobi.swish.folder.gamedownloader.util.GameDownloaderUtils
import okhttp3.ResponseBody
import okhttp3.internal.http2.StreamResetException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.io.File
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class FileDownloader private constructor(
    //folder name in which game files are downloaded
    private val downloadFolderName: String,
    //folder name in which game files are unzipped
    private val unZipFolderName: String? = null,
    //flag to identify if while download unzip is required or not
    private val unZipRequired: Boolean
) {

    // retrofit call to download file from server
    private var call: Call<ResponseBody>? = null

    // file downloader service
    private val fileDownloaderService: GameDownloaderService by lazy {
        Retrofit.Builder()
            .baseUrl("https://downloads.example/")
            .build()
            .create(GameDownloaderService::class.java)
    }

    private var retryCount = 0

    private suspend fun downloadFromServer(
        context: Context,
        url: String,
        headers: HashMap<String, String> = hashMapOf(),
        destinationFile: File
    ): Boolean {
        // This counts every attempt, including 416 retries. downloadFile resets it to 0. With a
        // limit of 3, the third 416 in a row ends the chain with false.
        retryCount++
        return try {
            call = fileDownloaderService.downloadFile(url, headers)
            val response = call?.awaitResponse() ?: return false
            handleDownloadResponse(context, response, destinationFile)
        } catch (e: StreamResetException) {
            false
        } catch (e: HttpException) {
            if (e.code() == 416) {
                // delete existing file and download again
                GameDownloaderUtils.deleteFile(destinationFile)

                // downloaded for 3 times and is still having an 416 error not download anymore file
                if (retryCount >= MAX_RETRY_ON_416_ERROR) {
                    return false
                }
                // The file was just deleted, so downloadOrResume sends no Range header and the
                // retry starts from byte zero.
                return downloadOrResume(context, url)
            }
            return false
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun downloadOrResume(context: Context, url: String): Boolean {
        val headers = hashMapOf<String, String>()
        val destinationFile = GameDownloaderUtils.getDestinationFileForDownload(context, url, downloadFolderName)

        // check for existing data (either partially or fully downloaded) and send the received file size in the Range header
        if (destinationFile.exists() && destinationFile.length() > 0) {
            // resume downloading specifying the file size already downloaded
            headers["Range"] = "bytes=${destinationFile.length()}-"
        }
        // initiating file download
        return downloadFromServer(context, url, headers, destinationFile)
    }

    // list of games which are currently unzipped
    private fun getGameFileNamesFromUnzipFolder(context: Context)
            : Array<String>? {
        val unZipFolder = File(context.filesDir, unZipFolderName ?: "Unzips")
        return unZipFolder.list()
    }

    @Throws(IOException::class)
    private fun handleDownloadResponse(
        context: Context,
        response: Response<ResponseBody>,
        destinationFile: File
    ): Boolean {

        destinationFile.parentFile.mkdirs()

        if (!response.isSuccessful) {
            // Non-2xx responses are thrown so that a 416 reaches the HttpException branch in
            // downloadFromServer, which deletes the file and retries.
            throw HttpException(response)
        }

        var startsAt: Long = 0
        var endsAt: Long = 0
        var totalSize: Long = 0

        // A 206 response means the server honoured the Range header. A 200 response carries the
        // whole file, so any partial data must go; appending it would corrupt the file.
        if (response.code() == 206) {
            // Http code 206 Partial Content comes when you specify resume parameters in Http Get Header
            // "Content-Range" contains valuable information for maintaining consistency
            val matcher: Matcher =
                Pattern.compile("bytes ([0-9]*)-([0-9]*)/([0-9]*)").matcher(
                    response.headers()["Content-Range"]
                )
            if (matcher.find()) {
                // For example, "bytes 500-999/1000" gives startsAt 500, endsAt 999 and totalSize
                // 1000. If the header does not match, startsAt stays 0 and the file is written
                // from the start.
                startsAt = matcher.group(1).toLong()
                endsAt = matcher.group(2).toLong()
                totalSize = matcher.group(3).toLong()
            }
        } else {
            // This is not partial content, so we need to discard existing data and restart
            GameDownloaderUtils.deleteFile(destinationFile)
        }

        // The file is appended to only when the server resumed past byte 0.
        val responseBodySink =
            (if (startsAt > 0) destinationFile.appendingSink() else destinationFile.sink()).buffer()

        try {
            response.body()?.source()?.use { responseBodySink.writeAll(it) }
        } finally {
            responseBodySink.close()
        }

        // unzip the downloaded file if unZipRequired
        if (unZipRequired) {
            GameDownloaderUtils.unZip(
                destinationFile,
                GameDownloaderUtils.getDestinationFileForUnZip(context, unZipFolderName ?: "Unzips")
            )
            // delete downloaded zip file after unzipping
            GameDownloaderUtils.deleteFile(destinationFile)
        }

        return true
    }

    /**
     * This deletes every name in the unzip folder that no given URL maps to. If the folder cannot
     * be listed, nothing is deleted.
     */
    fun deleteUnwantedGames(
        context: Context,
        urls: Array<String>
    ) {
        // list of games which are currently unzipped
        val gameFileNamesFromUnzipFolder =
            getGameFileNamesFromUnzipFolder(context)

        // filter out those games from current unzipped list which are removed on server or still not downloaded on device
        val currentGameFileNamesFromServer =
            urls.map { GameDownloaderUtils.getGameFileName(it) }

        // unwanted games
        val filteredGameFileNames =
            gameFileNamesFromUnzipFolder?.asSequence()?.minus(currentGameFileNamesFromServer)
                ?.toList()

        // delete unwanted games
        filteredGameFileNames?.onEach { fileName ->
            fileName?.let {
                GameDownloaderUtils.getDestinationFileForDownload(
                    context,
                    it,
                    unZipFolderName ?: "Unzips"
                ).deleteRecursively()
            }
        }
    }

    suspend fun downloadFile(context: Context, url: String): Boolean {
        // Each public download gets a fresh 416 retry budget.
        retryCount = 0
        return downloadOrResume(context, url)
    }

    // return Uri of game files unzipped in files Directory
    fun getGameIndexFileUri(context: Context, url: String): Uri? {
        val gameFileName = GameDownloaderUtils.getGameFileName(url)
        return gameFileName?.let {
            GameDownloaderUtils.getGameFileUri(
                context,
                unZipFolderName ?: "Unzips",
                gameFileName
            )
        }
    }

    fun cancelCurrentDownload() {
        // The failure this causes in the waiting download is caught in downloadFromServer, which
        // then returns false.
        call?.cancel()
    }

    class Builder(
        //folder name in which game files are downloaded
        private val downloadFolderName: String,
        //flag to identify if while download unzip is required or not
        private val unZipRequired: Boolean
    ) {
        //folder name in which game files are unzipped
        private var unZipFolderName: String? = null

        fun unZipFolderName(unZipFolderName: String?) = apply { this.unZipFolderName = unZipFolderName }

        fun build(): FileDownloader {
            return FileDownloader(downloadFolderName, unZipFolderName, unZipRequired)
        }
    }

    companion object {
        const val TAG = "FileDownloader"
        private var MAX_RETRY_ON_416_ERROR = 3
    }
}
