/*
 * Stores one Room row per app, keyed by package name, holding its OCI time, deeplink, retry count
 * and folder category.
 */
package com.inmobi.glanceocirepo.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.inmobi.utilmodule.commonEntities.FolderCategory

/**
 * The table name defaults to OCIAppEntity, which the 1-to-2 migration alters by that literal name.
 */
@Entity
data class OCIAppEntity(
    @PrimaryKey @ColumnInfo(name = "packageName") val packageName: String,
    @ColumnInfo(name = "ociTime") var ociTime: Long,
    @ColumnInfo(name = "ociDeeplink") var ociDeeplink: String?,
    @ColumnInfo(name = "ociRetryCount") var ociRetryCount: Int,
    @ColumnInfo(name = "folderCategory") val folderCategory: FolderCategory,
)
