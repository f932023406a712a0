/*
 * Parcelable creator that rebuilds a zzacx from a Parcel and allocates zzacx arrays of the
 * requested length during unparceling.
 */
package com.inmobi.installer.logger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzacx;

public final class ZzacxParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzacx(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzacx[i];
    }
}
