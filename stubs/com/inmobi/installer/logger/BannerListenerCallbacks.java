// Stand-in for the Smaato ads SDK (an internal that the copied code names BannerListenerCallbacks),
// which no registry serves: the banner view events of a loader.
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerCallbacks {
    private BannerListenerCallbacks() {
    }

    /** The loader let its ad go: the view shows nothing. */
    public static final Consumer<BannerView> onReleased = BannerView::removeAllViews;

    /** An automatic reload starts: the view keeps what it shows. */
    public static final Consumer<BannerView> onAutoReload = view -> { };

    /** A reload starts: the view keeps what it shows. */
    public static final Consumer<BannerView> onReload = view -> { };
}
