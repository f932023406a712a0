// Stand-in for play-services-ads' internal class zzgen, which no registry serves: a future
// callback.
package com.google.android.gms.internal.ads;

public interface zzgen {
    void zza(Throwable throwable);

    void zzb(Object result);
}
