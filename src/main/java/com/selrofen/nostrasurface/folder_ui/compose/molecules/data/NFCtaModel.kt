/*
 * Holds a call-to-action's text, optional icon and optional metadata, and writes them into a
 * Parcel. The private creator rebuilds the model by reading the same fields in the same order.
 */
package com.selrofen.nostrasurface.folder_ui.compose.molecules.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selrofen.nostrasurface.folder_ui.compose.data.NFMetaData

@Keep
data class NFCtaModel(
    val ctaText: String, val ctaIcon: String?, val metaData: NFMetaData?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<NFCtaModel> = NFCtaModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(ctaText)
            writeString(ctaIcon)
            // A 1 or 0 marker goes before the metadata so the reader knows whether a nested record
            // follows. When metadata is null, only the 0 is written.
            metaData?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
        }
    }
}

private class NFCtaModelCreator : Parcelable.Creator<NFCtaModel> {
    /**
     * The `!!` on the first read holds because ctaText is non-null and is always written first.
     */
    override fun createFromParcel(parcel: Parcel): NFCtaModel {
        return NFCtaModel(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else NFMetaData.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<NFCtaModel?> {
        return arrayOfNulls(size)
    }
}
