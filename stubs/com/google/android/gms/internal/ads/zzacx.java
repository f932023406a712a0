// Stand-in for an internal of Google Mobile Ads (play-services-ads, served by no registry here): a
// parcelable value; it reads nothing of its own from the parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzacx {
    public zzacx(Parcel parcel) {
    }
}
