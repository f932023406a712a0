/*
 * Wraps an optional MetaData for Gson parsing and Parcel transfer. It writes a presence int before
 * the nested object so that LeaderboardInfoDataCreator can tell an absent value from a present
 * one.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LeaderboardInfoData(
    @JsonFieldName("metaData") val metaData: MetaData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null metaData writes only the 0 flag and nothing after it.
            if(metaData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                metaData.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderboardInfoData> = LeaderboardInfoDataCreator()
    }
}
