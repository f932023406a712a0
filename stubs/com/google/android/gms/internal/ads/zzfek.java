// Stand-in for play-services-ads' internal class zzfek, which no registry serves: a DI factory of
// the ad loading graph; it makes nothing, as no ad is loaded.
package com.google.android.gms.internal.ads;

public class zzfek implements zzhep {
    public final Object[] args = new Object[7];

    public zzfek(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        this.args[0] = arg0;
        this.args[1] = arg1;
        this.args[2] = arg2;
        this.args[3] = arg3;
        this.args[4] = arg4;
        this.args[5] = arg5;
        this.args[6] = arg6;
    }

    @Override
    public Object zzb() {
        return null;
    }
}
