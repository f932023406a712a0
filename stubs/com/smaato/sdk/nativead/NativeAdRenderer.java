// Stand-in for the Smaato ads SDK (nativead.NativeAdRenderer), which no registry serves: shows a
// native ad in views and tracks them.
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdRenderer {
    NativeAdAssets getAssets();

    void renderInView(NativeAdView view);

    void registerForImpression(View view);

    void registerForClicks(View... views);

    void registerForClicks(Iterable<? extends View> views);
}
