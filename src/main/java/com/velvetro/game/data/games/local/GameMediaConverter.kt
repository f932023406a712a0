/*
 * Lets Room store a RoomGameMedia value in one text column as JSON, converting both ways with a
 * fresh Gson instance on each call.
 */
package com.velvetro.game.data.games.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GameMediaConverter {
    @TypeConverter
    fun toGamesMedia(value: String): RoomGameMedia {
        val mediaType: Type = object : TypeToken<RoomGameMedia>() {}.type
        return Gson().fromJson(value, mediaType)
    }

    @TypeConverter
    fun fromMediaToJson(value: RoomGameMedia): String {
        return Gson().toJson(value)
    }
}
