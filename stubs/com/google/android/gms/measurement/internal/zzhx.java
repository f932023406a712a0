// Stand-in for play-services-measurement's internal class zzhx (which no registry here serves): the
// measurement client of the app; c resets its measurement state from a time on.
package com.google.android.gms.measurement.internal;

public class zzhx {
    public final zzgd a;
    public long resetAt;
    public boolean resetting;

    public zzhx(zzgd a) {
        this.a = a;
    }

    public void c(long timestamp, boolean reset) {
        this.resetAt = timestamp;
        this.resetting = reset;
    }
}
