// Stand-in for play-services-ads' internal class zzvr, which no registry serves: the renderer
// support flags of a track.
package com.google.android.gms.internal.ads;

public final class zzvr {
    private zzvr() {
    }

    /** Whether the support flags say the format is handled (4), or exceeds the capabilities (3) when allowed. */
    public static boolean zzm(int support, boolean allowExceedsCapabilities) {
        int formatSupport = support & 7;
        return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
    }
}
