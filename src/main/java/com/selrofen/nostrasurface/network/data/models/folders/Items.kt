/*
 * Items holds one folder entry, parsed from JSON by Gson and passed between Android components as
 * a Parcelable. A Parcel stores no field names, so writeToParcel here and
 * ItemsCreator.createFromParcel must handle the fields in the same order. Each nullable nested
 * object is preceded by an int flag: 0 when it is absent, or 1 followed by the object itself.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Items(
    @JsonFieldName("title") val title: String,
    @JsonFieldName("type") val type: String,
    @JsonFieldName("bannerData") val bannerData: BannerData,
    @JsonFieldName("metaData") val metaData: MetaData?,
    @JsonFieldName("tags") val tags: List<String>?,
    @JsonFieldName("rating") val rating: String?,
    @JsonFieldName("isDemo") val isDemo: Boolean = false,
    @JsonFieldName("logoUrl") val logoUrl: String?,
    @JsonFieldName("headerCta") val headerCta: Cta?,
    @JsonFieldName("footerCta") val footerCta: Cta?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(type)
            // bannerData is non-null, so it is written without a presence flag and read straight
            // back by BannerData.CREATOR.
            bannerData.writeToParcel(this, flags)
            if(metaData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                metaData.writeToParcel(this, flags)
            }
            writeStringList(tags)
            writeString(rating)
            // isDemo is stored as the int 1 or 0, and the creator reads any non-zero value as
            // true.
            writeInt(if(isDemo) 1 else 0)
            writeString(logoUrl)

            if(headerCta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                headerCta.writeToParcel(this, flags)
            }

            if(footerCta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                footerCta.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Items> = ItemsCreator()
    }
}
