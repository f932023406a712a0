// Stand-in for play-services-ads' internal class zzs, which no registry serves: the ad manager of a
// view, with its version info and context.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class zzs {
    /** The version info: its first field names the SDK version. */
    public static final class zza {
        public final String a;

        public zza(String a) {
            this.a = a;
        }
    }

    public final zza a;
    public final Context d;

    public zzs(zza a, Context d) {
        this.a = a;
        this.d = d;
    }
}
