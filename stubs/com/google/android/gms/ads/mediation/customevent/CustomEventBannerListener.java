// Stand-in for play-services-ads' CustomEventBannerListener, which no registry serves: told when a
// custom banner has loaded its view.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);
}
