/*
 * Runs one of several BannerViewLoader actions as a plain Runnable, with the action chosen by the
 * kind given at construction. Kind 1 does not act directly; it wraps a kind-2 release task and
 * hands it onward.
 */
package com.inmobi.installer.logger;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.Objects;

public final class BannerLoaderTask implements Runnable {
    public final int kind;
    public final BannerViewLoader loader;

    public BannerLoaderTask(BannerViewLoader bannerViewLoader, int i) {
        this.kind = i;
        this.loader = bannerViewLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerViewLoader bannerViewLoader = this.loader;
                bannerViewLoader.d(bannerViewLoader.u);
                return;
            case 1:
                BannerViewLoader bannerViewLoader2 = this.loader;
                // Builds a kind-2 task for the same loader and passes it to the loader's i.a,
                // without releasing anything itself.
                bannerViewLoader2.i.a(new BannerLoaderTask(bannerViewLoader2, 2));
                return;
            case 2:
                BannerViewLoader bannerViewLoader3 = this.loader;
                bannerViewLoader3.a();
                // The listener is read from n before n and o are cleared, so it still receives
                // onReleased; clearing first would drop that notification.
                Objects.onNotNull(bannerViewLoader3.n.get(), BannerListenerCallbacks.onReleased);
                bannerViewLoader3.n.clear();
                bannerViewLoader3.o.clear();
                return;
            case 3:
                BannerViewLoader bannerViewLoader4 = this.loader;
                Objects.onNotNull(bannerViewLoader4.n.get(), new BannerViewLoaderConsumer(bannerViewLoader4, 0));
                return;
            case 4:
                BannerViewLoader bannerViewLoader5 = this.loader;
                Objects.onNotNull(bannerViewLoader5.o.get(), BannerListenerCallbacks.onAutoReload);
                // The auto-reload listener is notified on every run. However, w is copied into l
                // and b is called only when auto-reload is enabled.
                if (bannerViewLoader5.b.isAutoReloadEnabled()) {
                    bannerViewLoader5.l.set(bannerViewLoader5.w);
                    bannerViewLoader5.b();
                    return;
                }
                return;
            case 5:
                BannerViewLoader bannerViewLoader6 = this.loader;
                Objects.onNotNull(bannerViewLoader6.o.get(), BannerListenerCallbacks.onReload);
                bannerViewLoader6.e(bannerViewLoader6.w);
                return;
            // Kind 6 and any other unmatched value only call b on the loader.
            default:
                this.loader.b();
                return;
        }
    }
}
