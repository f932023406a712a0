// Stand-in for play-services-measurement's internal class zzgj (which no registry here serves): a part
// of the measurement service that reaches its host a.
package com.google.android.gms.measurement.internal;

public class zzgj {
    public final zzgd a;

    public zzgj(zzgd a) {
        this.a = a;
    }
}
