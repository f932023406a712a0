// Stand-in for play-services-ads' internal class zzadu, which no registry serves: a parcelled ad
// value; its parcel is read by nobody here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class zzadu {
    public zzadu(Parcel parcel) {
    }
}
