package com.inmobi.shareduifullscreentakeover.ipc

import android.os.Parcel
import android.os.Parcelable

/**
 * An app of the folder as the full-screen takeover shows it; parcelable so that it travels in
 * fragment arguments.
 */
data class FstAppData(val appName: String, val packageName: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(packageName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FstAppData> {
            override fun createFromParcel(source: Parcel) = FstAppData(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<FstAppData>(size)
        }
    }
}
