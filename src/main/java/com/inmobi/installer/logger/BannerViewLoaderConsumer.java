/*
 * Adapts a BannerViewLoader to a single-method Consumer and picks one of two actions by the kind
 * code fixed at construction: kind 0 treats the argument as an AdPresenter, and any other kind
 * passes it on to loader.d as a BannerViewLoader.d.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderConsumer implements Consumer {
    public final BannerViewLoader loader;
    public final int kind;

    public BannerViewLoaderConsumer(BannerViewLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void accept(Object adPresenter) {
        // Kind decides the expected argument type, so an argument of the other type fails its cast
        // with ClassCastException.
        switch (kind) {
            case 0:
                BannerViewLoader bannerViewLoader = loader;
                AdPresenter presenter = (AdPresenter) adPresenter;
                Objects.onNotNull(bannerViewLoader.o.get(), BannerConsumers.VIEW_CONSUMER);
                break;
            default:
                loader.d((BannerViewLoader.d) adPresenter);
                break;
        }
    }
}
