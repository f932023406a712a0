package com.inmobi.utilmodule.commonEntities

/** The folder kinds; the name is used as the category text. */
enum class FolderCategory { Games, UNDEFINED }
