/*
 * Room calls this pair to write a RoomSquareRoundedIcon column as Gson JSON text and parse it
 * back. Each call creates its own Gson instance.
 */
package com.velvetro.game.data.games.local

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores RoomSquareRoundedIcon as a JSON string, like GameMediaConverter.
 */
class SquareRoundedIconMediaConverter {
    @TypeConverter
    fun toGamesMedia(value: String): RoomSquareRoundedIcon =
        Gson().fromJson(value, RoomSquareRoundedIcon::class.java)

    @TypeConverter
    fun fromMediaToJson(value: RoomSquareRoundedIcon): String = Gson().toJson(value)
}
