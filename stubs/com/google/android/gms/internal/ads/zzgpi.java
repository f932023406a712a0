// Stand-in for play-services-ads' internal class zzgpi, which no registry serves: the
// builder of a MAC key.
package com.google.android.gms.internal.ads;

public final class zzgpi {
    private int version;
    private Integer params;
    private zzgwv keyValue;

    public zzgpi zzb(Integer params) {
        this.params = params;
        return this;
    }

    public zzgpi zza(zzgwv keyValue) {
        this.keyValue = keyValue;
        return this;
    }

    public zzgpi zzc(int version) {
        this.version = version;
        return this;
    }

    public Object zzak() {
        return new zzgpj(version, params, keyValue);
    }
}
