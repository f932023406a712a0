// Stand-in for the Smaato ads SDK (an internal that the copied code names BannerLoaderAction), which
// no registry serves: logs an error of a banner request; the loader then drops its ad.
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.log.Logger;

public final class BannerLoaderAction implements Action1<Throwable> {
    private final BannerViewLoader loader;

    public BannerLoaderAction(BannerViewLoader loader, int kind) {
        this.loader = loader;
    }

    @Override
    public void invoke(Throwable error) {
        Logger.e("Banner ad request failed: " + error);
        loader.a();
    }
}
