// Stand-in for the Smaato ads SDK (an internal that the copied code names BannerLoaderConsumer), which no registry serves: tells a banner view of the presenter its loader shows; the view shows nothing, as no ad is loaded.
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerLoaderConsumer implements Consumer<BannerView> {
    public final BannerViewLoader loader;
    public final AdPresenter presenter;
    public final int kind;

    public BannerLoaderConsumer(BannerViewLoader loader, AdPresenter presenter, int kind) {
        this.loader = loader;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(BannerView view) {
        view.removeAllViews();
    }
}
