/*
 * Describes a banner's type and its image and video URLs as read from JSON. It writes these three
 * strings into a Parcel, and the private creator reads them back in the same order.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class BannerData(
    @JsonFieldName("type") val type: String = "",
    @JsonFieldName("imgUrl") val imgUrl: String = "",
    @JsonFieldName("videoUrl") val videoUrl: String = ""
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<BannerData> = BannerDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the Parcel format: type, then imgUrl, then videoUrl.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeString(imgUrl)
            writeString(videoUrl)
        }
    }
}

private class BannerDataCreator : Parcelable.Creator<BannerData> {
    /**
     * Each `!!` holds for data written by writeToParcel, because all three fields are non-null
     * strings.
     */
    override fun createFromParcel(parcel: Parcel): BannerData {
        return BannerData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<BannerData?> {
        return arrayOfNulls(size)
    }
}
