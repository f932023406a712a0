/*
 * Runs as a WorkManager job that reads download URLs from its input data and passes them to
 * GameFileDownloader on the IO dispatcher.
 */
package com.inmobi.swish.folder.gamedownloader.coroutine

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.inmobi.swish.folder.gamedownloader.filedownloader.GameFileDownloader

class GameDownloaderCoroutineWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        val gameUrls = inputData.getStringArray("inputDownloadUrls")
        gameUrls?.let { urls ->
            GameFileDownloader.downloadFromServer(applicationContext, urls)
        }
        // Success is returned even when the input has no URL array, because a null array skips the
        // download call.
        return@withContext Result.success()
    }
}
