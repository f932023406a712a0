/*
 * Parcelable creator that rebuilds zzadu objects from a Parcel and makes zzadu arrays of the
 * requested size, returned as Object arrays.
 */
package com.inmobi.installer.logger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzadu;

public final class AdParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzadu(parcel);
    }

    @Override
    public final Object[] newArray(int count) {
        return (Object[])(new zzadu[count]);
    }

}
