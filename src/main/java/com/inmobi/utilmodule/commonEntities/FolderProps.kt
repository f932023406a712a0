package com.inmobi.utilmodule.commonEntities

/** Zone id and name of a folder, saved once per category. */
data class FolderProps(val zoneId: String, val folderName: String)
