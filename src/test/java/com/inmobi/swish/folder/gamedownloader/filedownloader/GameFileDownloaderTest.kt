package com.inmobi.swish.folder.gamedownloader.filedownloader

import androidx.work.Configuration
import androidx.work.WorkManager
import com.inmobi.installer.logger.GameFileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.LocalServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameFileDownloaderTest {

    /**
     * A game not yet on the device is handed to WorkManager; the worker's download leaves its index.html under
     * Unzips, where the game screen finds it by the game link; then it is not fetched again, and a game the feed
     * no longer names is deleted with its files.
     */
    @Test
    fun downloadsUnzipsAndKeepsOnlyTheFeedsGames() = runBlocking {
        val base = LocalServer.start()
        val context = RuntimeEnvironment.getApplication()
        // The queued work is not run here (its executor drops it): the test runs the worker's download itself.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        val zip = base + "zips/2048.zip"
        val stale = File(context.filesDir, "Unzips/old/index.html").apply { parentFile!!.mkdirs(); writeText("old") }

        GameFileDownloader.downloadFiles(context, arrayOf(zip))
        val queued = WorkManager.getInstance(context).getWorkInfosByTag("FileDownloaderCoroutineWorker").get()
        assertEquals(1, queued.size)
        assertFalse(stale.parentFile!!.exists())

        GameFileDownloader.downloadFromServer(context, arrayOf(zip))
        val index = File(context.filesDir, "Unzips/2048/index.html")
        assertTrue(index.readText().contains("<h1>2048</h1>"))
        assertFalse(File(context.filesDir, "Downloads/2048.zip").exists())
        assertEquals(
            index.toURI().path,
            GameFileUtils.getGameIndexFileUri(context, base + "play/2048?userId=u&isMinor=false&isConsent=true", "Unzips")?.path
        )

        GameFileDownloader.downloadFiles(context, arrayOf(zip))
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag("FileDownloaderCoroutineWorker").get().size)
    }
}
