package com.inmobi.utilmodule.commonEntities

/** What the folder's tiles are fetched for: country, locales, category and brands. */
data class FolderEnrichConstraints(
    val country: String,
    val locales: ArrayList<String>,
    val category: FolderCategory,
    val brands: ArrayList<String>
)
