// Stand-in for play-services-ads' internal class zzfei, which no registry serves: a DI factory of
// the ad loading graph; it makes nothing, as no ad is loaded.
package com.google.android.gms.internal.ads;

public class zzfei implements zzhep {
    public final Object[] args = new Object[1];

    public zzfei(Object arg0) {
        this.args[0] = arg0;
    }

    @Override
    public Object zzb() {
        return null;
    }
}
