package com.inmobi.recommendationRepo.model.domain.model.entities

/** An app recommended for a folder category; selected when the user picked it (or synced its stub). */
data class RecommendedAppEntity(
    val packageName: String,
    val appName: String,
    val iconUrl: String?,
    val category: String,
    val selected: Boolean = false
)
