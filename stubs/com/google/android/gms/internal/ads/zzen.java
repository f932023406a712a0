// Stand-in for play-services-ads' internal class zzen, which no registry serves: the platform SDK
// level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class zzen {
    public static final int a = Build.VERSION.SDK_INT;

    private zzen() {
    }
}
