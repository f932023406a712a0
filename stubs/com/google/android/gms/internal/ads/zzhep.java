// Stand-in for play-services-ads' internal class zzhep, which no registry serves: a DI provider of
// a fixed instance.
package com.google.android.gms.internal.ads;

public interface zzhep {
    Object zzb();
}
