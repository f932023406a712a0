package com.inmobi.installer.logger

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One enrich card of the games folder, with its game (table games_enrich). isDownloadable holds
 * the feed's string, "true" or "false".
 */
@Entity(tableName = "games_enrich")
data class Model(
    @PrimaryKey val gameId: String,
    val gameName: String,
    val gameLink: String,
    val cardImage: String,
    val gameZipUrl: String,
    val isDownloadable: String,
    val type: String,
    val category: String,
    val rating: Double,
    val iconImage: String,
    val description: String,
    val bannerImage: String,
    val score: Int,
)
