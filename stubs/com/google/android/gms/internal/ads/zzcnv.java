// Stand-in for play-services-ads' internal class zzcnv, which no registry serves: an ad view's
// object. No ad is loaded here, so attaching its view only records the attach.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzcnv {
    public static int C;

    public int attachCount;

    public void d(View view, zzcep presenter, int tries) {
        attachCount++;
    }
}
