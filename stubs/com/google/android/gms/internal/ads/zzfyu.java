// Stand-in for play-services-ads' internal class zzfyu, which no registry serves: a supplier.
package com.google.android.gms.internal.ads;

public interface zzfyu {
    Object zza();
}
