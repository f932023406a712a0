/*
 * Works out which game URLs still need fetching and hands them to a background job. A lazily built
 * FileDownloader is shared by every call. downloadFiles first removes unwanted games, then keeps
 * only URLs with no extracted index file, and enqueues a one-time WorkManager request. The URLs
 * travel to the worker as a string-array input under INPUT_DOWNLOAD_URLS, and the request waits
 * for a network connection. downloadFromServer fetches the given URLs one after another, and
 * cancelCurrentDownload cancels queued work by its tag.
 */
package com.inmobi.swish.folder.gamedownloader.filedownloader

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.inmobi.swish.folder.gamedownloader.coroutine.GameDownloaderCoroutineWorker
import com.inmobi.swish.folder.gamedownloader.util.GameDownloaderUtils

object GameFileDownloader {
    const val INPUT_DOWNLOAD_URLS = "inputDownloadUrls"
    private const val TAG_FILE_DOWNLOADER_COROUTINE_WORKER = "FileDownloaderCoroutineWorker"
    /**
     * Built once, on first use, with the download and unzip folder names taken from
     * GameDownloaderUtils, so every method here works against the same folders.
     */
    private val fileDownloader : FileDownloader by lazy {
        FileDownloader.Builder(GameDownloaderUtils.DEFAULT_DOWNLOAD_FOLDER_NAME, true)
            .unZipFolderName(GameDownloaderUtils.DEFAULT_UNZIP_FOLDER_NAME).build()
    }

    /**
     * Keeps input order and duplicates; a URL stays when getGameIndexFileUri returns null, e.g.
     * ["a","b"] with only a's index present gives ["b"].
     */
    private fun filterNonDownloadedGameUrls(context: Context, gameUrls: Array<String>): ArrayList<String> {
        val gameUrlList = arrayListOf<String>()
        for (item in gameUrls) {
            if (fileDownloader.getGameIndexFileUri(context, item) == null)
                gameUrlList.add(item)
        }
        return gameUrlList
    }

    private fun startDownloadOnWorkManager(context: Context, downloadUrls: Array<String>) {
        val workerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val builder = Data.Builder()
        builder.putStringArray(INPUT_DOWNLOAD_URLS, downloadUrls)
        val fileDownloadRequest =
            OneTimeWorkRequestBuilder<GameDownloaderCoroutineWorker>()
                .setConstraints(workerConstraints)
                .setInputData(builder.build())
                .addTag(TAG_FILE_DOWNLOADER_COROUTINE_WORKER)
                .build()

        // Enqueue does not merge requests, so each call adds another job under the same tag;
        // cancelCurrentDownload cancels all of them.
        WorkManager.getInstance(context).enqueue(fileDownloadRequest)
    }

    fun downloadFiles(
        context: Context,
        urls: Array<String>,
    ) {
        // Deletion runs before filtering, so the check below sees the folder state after unwanted
        // games are gone.
        fileDownloader.deleteUnwantedGames(context, urls)
        val filteredDownloadUrlListNotDownloaded =
            filterNonDownloadedGameUrls(context, urls)
        // When every URL already has an index file, no work request is created at all.
        if (filteredDownloadUrlListNotDownloaded.isNotEmpty()) {
            startDownloadOnWorkManager(
                context,
                filteredDownloadUrlListNotDownloaded.toTypedArray()
            )
        }
    }

    suspend fun downloadFromServer( context: Context, downloadUrls: Array<String>) {
        // Downloads run one at a time, each suspending until done; an exception from one URL stops
        // the remaining ones.
        downloadUrls.forEach { fileDownloader.downloadFile(context, it) }
    }

    @Suppress("unused")
    fun cancelCurrentDownload(context: Context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG_FILE_DOWNLOADER_COROUTINE_WORKER)
    }
}
