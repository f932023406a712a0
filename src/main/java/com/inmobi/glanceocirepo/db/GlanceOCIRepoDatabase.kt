/*
 * Defines the Room database that holds OCIAppEntity rows and hands out one shared instance per
 * process. getDatabase creates the instance lazily with double-checked locking. It registers a
 * 1-to-2 migration that adds a folderCategory column and may fill that column from a string
 * resource. For any version change without a registered migration, the database falls back to
 * dropping and recreating its tables.
 */
package com.inmobi.glanceocirepo.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.inmobi.glanceocirepo.R
import com.inmobi.utilmodule.functions.logToFirebase

/**
 * Manages the access to GlanceOCIRepoDatabase instance
 */
@Database(entities = [OCIAppEntity::class], version = 2, exportSchema = false)
@TypeConverters(CategoryConverter::class)
abstract class GlanceOCIRepoDatabase : RoomDatabase() {
    abstract fun ociDao(): OCIAppsDao

    companion object {
        @Volatile
        private var INSTANCE: GlanceOCIRepoDatabase? = null

        /**
         * This is read only when the first instance is built, so changing it after that has no
         * effect on the cached instance.
         */
        var DB_NAME: String = "GlanceOCIRepoDatabase"

        fun getDatabase(context: Context): GlanceOCIRepoDatabase {
            // The volatile read skips locking once the instance exists, and the re-check inside
            // the lock stops two racing threads from each building a database.
            return INSTANCE
                ?: synchronized(GlanceOCIRepoDatabase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            GlanceOCIRepoDatabase::class.java,
                            DB_NAME
                        ).addMigrations(MIGRATION_1_2(context)).fallbackToDestructiveMigration().build()
                    }
                    INSTANCE
                } as GlanceOCIRepoDatabase
        }

        /**
         * Migration that adds the "folderCategory" column to OCIAppEntity
         * and fills it with the configured folder category, if any
         * @param context used to read the folder category value
         * @return the migration from version 1 to 2
         */
        private fun MIGRATION_1_2(context: Context): Migration {
            val MIGRATION_1_2: Migration = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    logToFirebase("updating GlanceOCIRepoDatabase from 1-2")
                    val tableName = "OCIAppEntity"
                    val folderCategory = context.getString(R.string.folder_category_value)
                    val tempColumn = "folderCategory"
                    // Existing rows get the four-letter text 'null' as their category, because NOT
                    // NULL needs a default for rows already in the table.
                    database.execSQL("ALTER TABLE $tableName ADD COLUMN $tempColumn TEXT NOT NULL DEFAULT 'null'")
                    // When the resource string is empty, rows keep the 'null' text; otherwise
                    // every existing row gets the same configured category.
                    if (folderCategory.isNotEmpty()) database.execSQL(
                        "UPDATE $tableName SET $tempColumn=('$folderCategory')"
                    )
                }
            }
            return MIGRATION_1_2
        }
    }
}
