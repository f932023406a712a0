/*
 * Bundles a GcConfig with a list of ZapItem entries parsed from JSON and writes both into a
 * Parcel. The config record goes first, then a count, then each item in turn. The private creator
 * reads them back the same way.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
internal data class Folders(
    @JsonFieldName("gcConfig") val gcConfig: GcConfig,
    @JsonFieldName("zaps") val zaps: List<ZapItem>
) : Parcelable {

    companion object{
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<Folders> = FoldersCreator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            gcConfig.writeToParcel(out, flags)
            // Writing the size first tells the reader how many records to read. For two zaps, the
            // Parcel holds 2 followed by two ZapItem records.
            writeInt(zaps.size)
            zaps.forEach { it.writeToParcel(out, flags) }
        }
    }
}

private class FoldersCreator : Parcelable.Creator<Folders> {
    override fun createFromParcel(parcel: Parcel): Folders {
        return Folders(
            GcConfig.CREATOR.createFromParcel(parcel),
            (0 until (parcel.readInt())).map {
                ZapItem.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<Folders?> {
        return arrayOfNulls(size)
    }
}
