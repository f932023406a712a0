/*
 * Holds three strings (title, logo URL and value) for one info entry of a live tournament page and
 * round-trips them through a Parcel. The fields are written as title, logoUrl, value and read back
 * by position in that order.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NFLiveTournamentsInfoData(
    val title: String,
    val logoUrl: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(logoUrl)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
    val CREATOR: Parcelable.Creator<NFLiveTournamentsInfoData> =
            object : Parcelable.Creator<NFLiveTournamentsInfoData> {
                // readString()!! relies on writeToParcel having written non-null strings, which
                // the non-null properties ensure. Reordering only one side would silently swap
                // fields.
                override fun createFromParcel(
                    parcel: Parcel
                ): NFLiveTournamentsInfoData =
                    NFLiveTournamentsInfoData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<NFLiveTournamentsInfoData?> =
                    arrayOfNulls(size)
            }
    }
}
