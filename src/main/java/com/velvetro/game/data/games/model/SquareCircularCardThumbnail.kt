/*
 * Holds three sized image strings for a card thumbnail, and can be passed through a Parcel or
 * written with Java serialization. writeToParcel and Creator must keep the same field order,
 * because a Parcel is read back sequentially with no field names.
 */
package com.velvetro.game.data.games.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SquareCircularCardThumbnail(
    val size28x28: String,
    val size46x46: String,
    val size54x54: String
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * Write order is 28, 46, 54, which the Creator below must match.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size28x28)
        out.writeString(size46x46)
        out.writeString(size54x54)
    }

    class Creator : Parcelable.Creator<SquareCircularCardThumbnail> {
        /**
         * Named arguments label each field, but the values still arrive in write order. Reordering
         * these lines would swap sizes without any error.
         */
        override fun createFromParcel(parcel: Parcel) =
            SquareCircularCardThumbnail(
                size28x28 = parcel.readString()!!,
                size46x46 = parcel.readString()!!,
                size54x54 = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SquareCircularCardThumbnail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SquareCircularCardThumbnail> = Creator()
    }
}
