/*
 * Holds a title, an optional logo URL and a value string, parsed by Gson and written to a Parcel
 * as three strings in the order title, logoUrl, value.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LiveTournamentInfoData(
    @JsonFieldName("title") val title: String,
    @JsonFieldName("logoUrl") val logoUrl: String?,
    @JsonFieldName("value") val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // No presence flags are needed because writeString records null itself, and the
            // creator reads that back as a null logoUrl.
            writeString(title)
            writeString(logoUrl)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTournamentInfoData> = LiveTournamentInfoDataCreator()
    }
}
