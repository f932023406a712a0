/*
 * Holds a large-card page's content and converts it to and from an Android Parcel. writeToParcel
 * writes the header title, title, tags, banner, call-to-action and optional meta-data block, and
 * CREATOR reads them back in that exact order.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFLargeCardPageData(
    val headerTitle: String,
    val title: String,
    val tags: String,
    val bannerData: NFBannerData,
    val cta: NFCtaModel,
    val metaData: NFMetaData?
    ) : BaseZap() {
    override val type = "large_card"
    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(title)
        dest.writeString(tags)
        bannerData.writeToParcel(dest, flags)
        cta.writeToParcel(dest, flags)
        // Presence flag: 0 marks a null value, 1 is followed by the value
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NFLargeCardPageData> {
            override fun createFromParcel(source: Parcel) =
                NFLargeCardPageData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    NFBannerData.CREATOR.createFromParcel(source),
                    NFCtaModel.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(source)
                )

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<NFLargeCardPageData>(size)
        }
    }

}
