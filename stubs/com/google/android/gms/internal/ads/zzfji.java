// Stand-in for play-services-ads' internal class zzfji, which no registry serves: a DI provider of
// the clock.
package com.google.android.gms.internal.ads;

public final class zzfji {
    private zzfji() {
    }

    public static zzhep zza() {
        return System::currentTimeMillis;
    }
}
