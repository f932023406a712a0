/*
 * Holds the page content for the "extra_large_card" BaseZap: four required strings, a banner and
 * an optional call to action, flattened into a Parcel by hand. writeToParcel and createFromParcel
 * must handle the fields in exactly the same order. That order is the four strings, then the
 * banner's own fields, then a 0/1 marker, followed by the cta only when the marker is 1.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFExtraLargeCardPageData(
    val headerTitle: String,
    val title: String,
    val tag: String,
    val rating: String,
    val bannerData: NFBannerData,
    val cta: NFCtaModel?
) : BaseZap() {
    /**
     * Fixed for this subclass, so every instance reports the same type string.
     */
    override val type: String
        get() = "extra_large_card"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerTitle)
        out.writeString(title)
        out.writeString(tag)
        out.writeString(rating)
        bannerData.writeToParcel(out, flags)
        // The int marker is written before the optional cta: 0 means null and nothing follows,
        // while 1 means the cta's own fields come next.
        if (cta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cta.writeToParcel(out, flags)
        }
    }


    /**
     * A Parcelable.Creator for creating [NFExtraLargeCardPageData] objects from a Parcel.
     */
    private class NFExtraLargeCardPageDataCreator : Parcelable.Creator<NFExtraLargeCardPageData> {
        /**
         * The four strings are forced non-null with !!, so a parcel holding null in any of those
         * slots throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): NFExtraLargeCardPageData {
            return NFExtraLargeCardPageData(
                headerTitle = parcel.readString()!!,
                title = parcel.readString()!!,
                tag = parcel.readString()!!,
                rating = parcel.readString()!!,
                bannerData = NFBannerData.CREATOR.createFromParcel(parcel),
                cta = if (parcel.readInt() == 0) null else NFCtaModel.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<NFExtraLargeCardPageData?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        /**
         * A Parcelable.Creator instance for creating [NFExtraLargeCardPageData] objects from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NFExtraLargeCardPageData> =
            NFExtraLargeCardPageDataCreator()
    }
}
