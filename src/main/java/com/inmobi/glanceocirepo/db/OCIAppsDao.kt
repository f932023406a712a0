/*
 * Room data-access contract for OCI app rows: inserting an existing package name replaces that
 * row, and rows are read back by folder category.
 */
package com.inmobi.glanceocirepo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.inmobi.utilmodule.commonEntities.FolderCategory

@Dao
interface OCIAppsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: OCIAppEntity)

    @Query("SELECT * FROM OCIAppEntity WHERE folderCategory = :category")
    fun getApps(category: FolderCategory): List<OCIAppEntity>
}
