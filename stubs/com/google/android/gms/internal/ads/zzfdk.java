// Stand-in for play-services-ads' internal class zzfdk, which no registry serves: the DI component
// of an ad session.
package com.google.android.gms.internal.ads;

public interface zzfdk {
    zzfdh zza();

    zzfep zzb();
}
