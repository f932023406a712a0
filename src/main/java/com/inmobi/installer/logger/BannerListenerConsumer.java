/*
 * Forwards one banner event to the listener passed to accept, always handing it the stored
 * BannerView, with the event picked by the int given at construction. Kind 0 reports a load to a
 * CustomEventBannerListener. Kinds 1, 2 and 3 report load, click and impression to a
 * BannerView.EventListener, and any other value reports TTL expiry. The caller must pass a
 * listener of the type its kind expects, or the cast throws ClassCastException.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class BannerListenerConsumer implements Consumer {
    public final int kind;
    public final BannerView bannerView;

    /**
     * The view comes first and the kind second.
     */
    public BannerListenerConsumer(BannerView bannerView2, int i) {
        this.kind = i;
        this.bannerView = bannerView2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerView bannerView2 = this.bannerView;
                ((CustomEventBannerListener) obj).onAdLoaded(bannerView2);
                return;
            case 1:
                BannerView bannerView3 = this.bannerView;
                BannerView.EventListener eventListener = (BannerView.EventListener) obj;
                int i = BannerView.f;
                // Throws NullPointerException before the listener is called if the stored view is
                // null; case 0 makes no such check.
                Objects.requireNonNull(bannerView3);
                eventListener.onAdLoaded(bannerView3);
                return;
            case 2:
                BannerView bannerView4 = this.bannerView;
                BannerView.EventListener eventListener2 = (BannerView.EventListener) obj;
                int i2 = BannerView.f;
                Objects.requireNonNull(bannerView4);
                eventListener2.onAdClicked(bannerView4);
                return;
            case 3:
                BannerView bannerView5 = this.bannerView;
                BannerView.EventListener eventListener3 = (BannerView.EventListener) obj;
                int i3 = BannerView.f;
                Objects.requireNonNull(bannerView5);
                eventListener3.onAdImpression(bannerView5);
                return;
            // Every kind outside 0 to 3, negative values included, lands here.
            default:
                BannerView bannerView6 = this.bannerView;
                BannerView.EventListener eventListener4 = (BannerView.EventListener) obj;
                int i4 = BannerView.f;
                Objects.requireNonNull(bannerView6);
                eventListener4.onAdTTLExpired(bannerView6);
                return;
        }
    }
}
