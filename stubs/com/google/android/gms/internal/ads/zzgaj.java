// Stand-in for play-services-ads' internal class zzgaj, which no registry serves: a comparison chain
// in which the first difference decides (true before false).
package com.google.android.gms.internal.ads;

public final class zzgaj {
    private final int result;

    private zzgaj(int result) {
        this.result = result;
    }

    public static zzgaj zzj() {
        return new zzgaj(0);
    }

    public zzgaj zzd(boolean left, boolean right) {
        return result != 0 ? this : new zzgaj(Boolean.compare(left, right));
    }

    public int zza() {
        return result;
    }
}
