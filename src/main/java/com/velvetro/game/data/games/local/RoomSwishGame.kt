package com.velvetro.game.data.games.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the games table; the media and image-size objects are stored as JSON by the
 * converters.
 */
@Entity(tableName = "games")
data class RoomSwishGame(
    @PrimaryKey val id: String,
    val name: String,
    val description: String,
    val category: String,
    val score: Int,
    val rating: Double,
    val iconImage: String,
    val bannerImage: String,
    val cardThumbnailImage: String,
    val storyThumbnailImage: String,
    val cardFullImage: String,
    val storyFullImage: String,
    val players: String,
    val gameLink: String,
    val storyFullScreenMedia: RoomGameMedia,
    val cardFullScreenMedia: RoomGameMedia,
    val storyThumbnailMedia: RoomGameMedia,
    val predominantColor: String,
    val squareRoundedIconImage: RoomSquareRoundedIcon,
    val squareCircularCardThumbnail: RoomSquareCircularCardThumbnail,
    val bingeStoryFull326x605: String,
)
