// Stand-in for play-services-ads' internal class zzdd, which no registry serves: argument and state
// checks.
package com.google.android.gms.internal.ads;

public final class zzdd {
    private zzdd() {
    }

    public static void zzf(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
