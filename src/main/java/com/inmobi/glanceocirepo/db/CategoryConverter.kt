package com.inmobi.glanceocirepo.db

import androidx.room.TypeConverter

import com.inmobi.utilmodule.commonEntities.FolderCategory

/**
 * Stores a FolderCategory by its name. Text that names no category (such as the 'null' that the
 * 1-to-2 migration leaves) reads back as UNDEFINED.
 */
class CategoryConverter {
    @TypeConverter
    fun fromCategory(category: FolderCategory): String = category.name

    @TypeConverter
    fun toCategory(value: String): FolderCategory =
        FolderCategory.values().firstOrNull { it.name == value } ?: FolderCategory.UNDEFINED
}
