/*
 * Holds one media entry as two strings and can be passed through a Parcel or written with Java
 * serialization. writeToParcel writes media then type, and Creator reads them back in that same
 * order.
 */
package com.velvetro.game.data.games.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GameMedia(
    val media: String,
    val type: String
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(media)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<GameMedia> {
        /**
         * The !! makes unparcelling throw if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            GameMedia(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<GameMedia?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameMedia> = Creator()
    }
}
