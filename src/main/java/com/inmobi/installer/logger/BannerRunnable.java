/*
 * Runs one of five actions on a BannerView chosen by an action code. Code 0 removes all child
 * views. The other codes build a BannerListenerConsumer for the view, and it runs only when the
 * view's b field is non-null.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.Objects;

public final class BannerRunnable implements Runnable {
    public final int action;
    public final BannerView bannerView;

    public BannerRunnable(BannerView bannerView, int action) {
        this.action = action;
        this.bannerView = bannerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The consumer code is not the action code: action 1 gives 1, action 2 gives 3, action 3
        // gives 2, and any other value, such as 4 or -1, gives 4.
        switch (this.action) {
            case 0:
                this.bannerView.removeAllViews();
                return;
            case 1: {
                BannerView view = this.bannerView;
                Objects.onNotNull(view.b, new BannerListenerConsumer(view, 1));
                return;
            }
            case 2: {
                BannerView view = this.bannerView;
                Objects.onNotNull(view.b, new BannerListenerConsumer(view, 3));
                return;
            }
            case 3: {
                BannerView view = this.bannerView;
                Objects.onNotNull(view.b, new BannerListenerConsumer(view, 2));
                return;
            }
            default: {
                BannerView view = this.bannerView;
                Objects.onNotNull(view.b, new BannerListenerConsumer(view, 4));
                return;
            }
        }
    }
}
