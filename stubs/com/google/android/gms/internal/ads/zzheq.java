// Stand-in for play-services-ads' internal class zzheq, which no registry serves: a DI provider of
// a fixed instance.
package com.google.android.gms.internal.ads;

public final class zzheq implements zzhep {
    private final Object instance;

    private zzheq(Object instance) {
        this.instance = instance;
    }

    public static zzhep zza(Object instance) {
        return new zzheq(instance);
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
