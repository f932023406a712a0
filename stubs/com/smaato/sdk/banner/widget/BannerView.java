// Stand-in for the Smaato ads SDK (banner.widget.BannerView), which no registry serves: the banner
// view: an empty view, as no ad loads.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public static int f;
    public EventListener b;

    public BannerView(Context context) {
        super(context);
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdImpression(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
