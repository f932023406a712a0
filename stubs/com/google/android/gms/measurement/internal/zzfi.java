// Stand-in for play-services-measurement's internal class zzfi (which no registry here serves): a part
// of the measurement service that reaches its host a.
package com.google.android.gms.measurement.internal;

public class zzfi {
    public final zzgd a;

    public zzfi(zzgd a) {
        this.a = a;
    }
}
