/*
 * Holds an optional deeplink and package name and round-trips them through a Parcel in that order.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NFMetaData(
    val deeplink: String?,
    val packageName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeString(packageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFMetaData> = object : Parcelable.Creator<NFMetaData> {
            // There are no null assertions here: writeString accepts null and readString returns
            // null for it, so absent values survive the round trip.
            override fun createFromParcel(parcel: Parcel): NFMetaData = NFMetaData(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NFMetaData?> = arrayOfNulls(size)
        }
    }
}
