/*
 * Holds a single title for the page kind whose type tag is "nothing" and writes it into a Parcel
 * for NFPageNoneCreator to read back.
 */
package com.selrofen.nostrasurface.folder_ui.compose.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NFPageNone(
    val title: String
) : BaseZap(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFPageNone> = NFPageNoneCreator()
    }

    override val type: String get() = "nothing"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.`writeString`(title)
    }
}
