/*
 * Models a call-to-action from JSON with optional text, metadata and icon URL. It writes these to
 * a Parcel, and the private creator reads them back field by field in the same order.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Cta(
    @JsonFieldName("text") val text: String?,
    @JsonFieldName("metaData") val metaData: MetaData?,
    @JsonFieldName("iconUrl") val iconUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<Cta> = CtaCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(text)
            // A 1 or 0 marker tells the reader whether a MetaData record follows. It sits between
            // the two strings, so the writer and reader must keep this order.
            metaData?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            writeString(iconUrl)
        }
    }
}

private class CtaCreator : Parcelable.Creator<Cta> {
    override fun createFromParcel(parcel: Parcel): Cta {
        // Reads the text, then the marker and any MetaData, then iconUrl.
        return Cta(
            parcel.readString(),
            if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Cta?> {
        return arrayOfNulls(size)
    }
}
