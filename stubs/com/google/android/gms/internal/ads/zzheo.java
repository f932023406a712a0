// Stand-in for play-services-ads' internal class zzheo, which no registry serves: a DI provider
// that makes its instance once and keeps it.
package com.google.android.gms.internal.ads;

public final class zzheo implements zzhfc {
    private final zzhep factory;
    private Object instance;

    private zzheo(zzhep factory) {
        this.factory = factory;
    }

    public static zzhfc zzc(zzhep factory) {
        return new zzheo(factory);
    }

    @Override
    public synchronized Object zzb() {
        if (instance == null) {
            instance = factory.zzb();
        }
        return instance;
    }
}
