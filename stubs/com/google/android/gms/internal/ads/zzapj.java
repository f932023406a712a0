// Stand-in for play-services-ads' internal class zzapj, which no registry serves: a holder of
// request signals.
package com.google.android.gms.internal.ads;

public class zzapj {
    public final zzapi signals;

    public zzapj(zzapi signals) {
        this.signals = signals;
    }
}
