/*
 * Holds three sized icon image strings and can be passed through a Parcel or written with Java
 * serialization. Fields are written to the Parcel in declaration order and read back in that same
 * order.
 */
package com.velvetro.game.data.games.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SquareRoundedIcon(
    val size34x34: String,
    val size66x66: String,
    val size128x112: String
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size34x34)
        out.writeString(size66x66)
        out.writeString(size128x112)
    }

    class Creator : Parcelable.Creator<SquareRoundedIcon> {
        /**
         * The arguments are positional, so each read fills the next constructor parameter. Write
         * order and parameter order must therefore stay aligned, and a null string makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            SquareRoundedIcon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SquareRoundedIcon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareRoundedIcon> = Creator()
    }
}
