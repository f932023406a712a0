// Stand-in for the Smaato ads SDK (banner.widget.BannerViewLoader), which no registry serves: the
// loader of a banner view; it loads no ad.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.UserInfo;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public class BannerViewLoader {
    public d u;
    public final WeakReference<BannerView> n;
    public final WeakReference<BannerView> o;
    public final Poster i = new Poster();
    public final AutoReload b = new AutoReload();
    public final AtomicReference<Object> l = new AtomicReference<>();
    public Object w;
    public final Targeting d = new Targeting();

    public BannerViewLoader(BannerView bannerView) {
        this.n = new WeakReference<>(bannerView);
        this.o = new WeakReference<>(bannerView);
    }

    /** Drops the loaded ad. */
    public void a() {
        u = null;
    }

    /** Loads again with the last request; no ad comes. */
    public void b() {
        e(w);
    }

    /** Takes an ad as the one shown. */
    public void d(d ad) {
        u = ad;
    }

    /** Loads with a request: nothing is filled. */
    public void e(Object request) {
        w = request;
        u = null;
    }

    /** A loaded ad: its presenter. */
    public static final class d {
        public Object a;
    }

    /** The user info that requests carry. */
    public static final class Targeting {
        private final UserInfo userInfo = new UserInfo();

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    /** Runs tasks on the main thread. */
    public static final class Poster {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void a(Runnable runnable) {
            handler.post(runnable);
        }
    }

    /** The auto-reload setting. */
    public static final class AutoReload {
        public boolean enabled;

        public boolean isAutoReloadEnabled() {
            return enabled;
        }
    }
}
