/*
 * Holds the content of the page kind tagged "surprise_me": a header, title and subtitle, a banner,
 * one required CTA and optional metadata. writeToParcel flattens it into a Parcel in the order
 * NFSurpriseMePageDataCreator reads it back.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selrofen.nostrasurface.folder_ui.compose.atoms.data.NFBannerData
import com.selrofen.nostrasurface.folder_ui.compose.molecules.data.NFCtaModel

@Keep
data class NFSurpriseMePageData(
    val headerTitle: String,
    val title: String,
    val subtitle: String,
    val bannerData: NFBannerData,
    val cta: NFCtaModel,
    val metaData: NFMetaData?
) : BaseZap(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFSurpriseMePageData> = NFSurpriseMePageDataCreator()
    }

    override val type: String get() = "surprise_me"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.`writeString`(headerTitle)
        out.`writeString`(title)
        out.`writeString`(subtitle)
        // The banner and cta are non-null, so they are written without markers; only metaData
        // below gets a 0/1 marker.
        bannerData.writeToParcel(out, flags)
        cta.writeToParcel(out, flags)
        if (metaData == null) {
            out.`writeInt`(0)
        } else {
            out.`writeInt`(1)
            metaData.writeToParcel(out, flags)
        }
    }
}
