/*
 * Holds a zip URL and an optional list of ZapItem entries from JSON, and writes them into a Parcel
 * that the private creator reads back in the same order.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
internal data class GcConfig(
    @JsonFieldName("zipUrl") val zipUrl: String,
    @JsonFieldName("zaps") val zaps: List<ZapItem>?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<GcConfig> = GcConfigCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(zipUrl)
            // A null list writes just 0, while a present list writes 1, then its size, then each
            // item. This keeps null and empty apart: null gives 0, and an empty list gives 1 then
            // 0.
            zaps?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { zapItem -> zapItem.writeToParcel(out, flags) }
            } ?: writeInt(0)
        }
    }
}

private class GcConfigCreator : Parcelable.Creator<GcConfig> {
    override fun createFromParcel(parcel: Parcel): GcConfig {
        return GcConfig(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                ZapItem.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<GcConfig?> {
        return arrayOfNulls(size)
    }
}
