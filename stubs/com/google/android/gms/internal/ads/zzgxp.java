// Stand-in for play-services-ads' internal class zzgxp, which no registry serves: the
// extension registry used when parsing a message; it holds no extensions.
package com.google.android.gms.internal.ads;

public final class zzgxp {
    private static final zzgxp EMPTY = new zzgxp();

    public static zzgxp zza() {
        return EMPTY;
    }
}
