// Stand-in for the Smaato ads SDK (nativead.h), which no registry serves: the native ad loader's
// parts: its subscriptions (a), asset resolver (b), schedulers (c), beacon tracker (e), link
// handler (f) and intent launcher (g), the renderer provider (h), the ads' clicks (i), the count of
// running loads (j), and k: the ad error of each request error.
package com.smaato.sdk.nativead;

import com.inmobi.installer.logger.Decrementable;
import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.sys.Lifecycle;
import com.smaato.sdk.util.Disposables;
import com.smaato.sdk.util.Schedulers;

import java.util.HashMap;

public class h implements Lifecycle.Observer {
    public static final HashMap<SomaException.Type, NativeAdError> k = new HashMap<>();

    static {
        k.put(SomaException.Type.NO_CONTENT, NativeAdError.NO_AD_AVAILABLE);
        k.put(SomaException.Type.BAD_REQUEST, NativeAdError.INVALID_REQUEST);
        k.put(SomaException.Type.NETWORK_ERROR, NativeAdError.NETWORK_ERROR);
    }

    public final Disposables a = new Disposables();
    public NativeAdAssetResolver b;
    public Schedulers c;
    public BeaconTracker e;
    public LinkHandler f;
    public IntentLauncher g;
    public Provider<DefaultNativeAdRenderer> h;
    public final Clicks i = new Clicks();
    public Decrementable j;

    /** The clicks on loaded ads: none here, as no ad is loaded. */
    public static final class Clicks {
        public final Flow<NativeAd> a = Flow.create(emitter -> {
        });
    }
}
