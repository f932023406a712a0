/*
 * Holds a featured-card page's content and flattens it to and from an Android Parcel.
 * writeToParcel writes the header title, title, banner, call-to-action and optional meta-data in a
 * fixed order. CREATOR reads them back in that same order, so both sides must change together.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFFeaturedCardsPageData(
    val headerTitle: String,
    val title: String,
    val bannerData: NFBannerData,
    val cta: NFCtaModel,
    val metaData: NFMetaData?
    ) : BaseZap() {
    /**
     * Constant tag for this page kind. It is not parcelled, so a rebuilt object carries the same
     * value.
     */
    override val type = "featured_card"
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(title)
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
        @JvmField val CREATOR = object : Parcelable.Creator<NFFeaturedCardsPageData> {
            // The nested banner and call-to-action creators each consume their own slice of the
            // parcel, so reading out of order shifts every later field.
            override fun createFromParcel(source: Parcel) =
                NFFeaturedCardsPageData(
                    source.readString()!!,
                    source.readString()!!,
                    NFBannerData.CREATOR.createFromParcel(source),
                    NFCtaModel.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int) = arrayOfNulls<NFFeaturedCardsPageData>(size)
        }
    }

}
