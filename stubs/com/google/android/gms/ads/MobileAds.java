// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves. It
// loads nothing from anywhere: starting it has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
