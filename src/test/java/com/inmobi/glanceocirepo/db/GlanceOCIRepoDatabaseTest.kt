/*
 * Writes a version 1 database file by hand, with the old OCIAppEntity table and one row, then
 * opens it through GlanceOCIRepoDatabase so the upgrade runs. The old row should come back with
 * the Games category, and new rows should be stored and filtered by their category.
 */
package com.inmobi.glanceocirepo.db

import android.database.sqlite.SQLiteDatabase
import com.inmobi.utilmodule.commonEntities.FolderCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class GlanceOCIRepoDatabaseTest {

    @Test
    fun version1RowsGetTheFolderCategoryOnUpgrade() {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs is needed because the app's database directory may not exist yet when the file is
        // created directly.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(GlanceOCIRepoDatabase.DB_NAME).apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE `OCIAppEntity` (`packageName` TEXT NOT NULL, `ociTime` INTEGER NOT NULL, `ociDeeplink` TEXT, `ociRetryCount` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
            execSQL("INSERT INTO OCIAppEntity VALUES ('com.example.game', 100, NULL, 1)")
            // Setting the version writes user_version = 1, which is how Room sees the file as
            // version 1 and upgrades it.
            version = 1
            close()
        }
        val dao = GlanceOCIRepoDatabase.getDatabase(app).ociDao()
        // Room refuses the main thread
        Executors.newSingleThreadExecutor().submit {
            // The assertions run on the worker thread. The trailing get() waits for them and
            // rethrows any failure wrapped in an ExecutionException, so a failed check still fails
            // the test.
            assertEquals(listOf(OCIAppEntity("com.example.game", 100, null, 1, FolderCategory.Games)), dao.getApps(FolderCategory.Games))
            dao.insert(OCIAppEntity("com.example.other", 200, "app://open", 0, FolderCategory.UNDEFINED))
            assertEquals("com.example.other", dao.getApps(FolderCategory.UNDEFINED).single().packageName)
        }.get()
    }
}
