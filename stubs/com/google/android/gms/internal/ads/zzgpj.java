// Stand-in for play-services-ads' internal class zzgpj, which no registry serves: a MAC key
// (version, parameters, key bytes), made by its builder zzgpi.
package com.google.android.gms.internal.ads;

public final class zzgpj extends zzgzn {
    public final int version;
    public final Integer params;
    public final zzgwv keyValue;

    zzgpj(int version, Integer params, zzgwv keyValue) {
        this.version = version;
        this.params = params;
        this.keyValue = keyValue;
    }

    public static zzgpi zzc() {
        return new zzgpi();
    }
}
