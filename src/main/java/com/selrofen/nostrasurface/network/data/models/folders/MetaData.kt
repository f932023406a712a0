/*
 * Holds an optional deeplink and package name, read from the JSON keys deeplink and package. The
 * package key maps to packageName because package is a Kotlin keyword. Both are written to a
 * Parcel as nullable strings, deeplink first.
 */
package com.selrofen.nostrasurface.network.data.models.folders

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class MetaData(
    @JsonFieldName("deeplink") val deeplink: String?,
    @JsonFieldName("package") val packageName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(deeplink)
            writeString(packageName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = MetaDataCreator()
    }
}
