// Stand-in for the Smaato ads SDK (an internal that the copied code names BannerConsumers), which
// no registry serves: the banner view updates of a loader.
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerConsumers {
    private BannerConsumers() {
    }

    /** A new presenter is shown: the view drops the old ad's views. */
    public static final Consumer<BannerView> VIEW_CONSUMER = BannerView::removeAllViews;
}
