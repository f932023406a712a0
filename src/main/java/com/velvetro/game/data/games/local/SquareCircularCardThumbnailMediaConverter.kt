/*
 * Room calls these two functions to store a RoomSquareCircularCardThumbnail column as Gson JSON
 * text and to rebuild it on read. Each call builds a new Gson, so the converter keeps no state.
 */
package com.velvetro.game.data.games.local

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores RoomSquareCircularCardThumbnail as a JSON string, like GameMediaConverter.
 */
class SquareCircularCardThumbnailMediaConverter {
    @TypeConverter
    fun toGamesMedia(value: String): RoomSquareCircularCardThumbnail =
        Gson().fromJson(value, RoomSquareCircularCardThumbnail::class.java)

    @TypeConverter
    fun fromMediaToJson(value: RoomSquareCircularCardThumbnail): String = Gson().toJson(value)
}
