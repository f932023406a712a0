// Stand-in for play-services-ads' internal class zzfgd, which no registry serves: a DI factory of
// the ad loading graph; it makes nothing, as no ad is loaded.
package com.google.android.gms.internal.ads;

public class zzfgd implements zzhep {
    public final Object[] args = new Object[3];

    public zzfgd(Object arg0, Object arg1, Object arg2) {
        this.args[0] = arg0;
        this.args[1] = arg1;
        this.args[2] = arg2;
    }

    @Override
    public Object zzb() {
        return null;
    }
}
