// Stand-in for the Smaato ads SDK (core.ad.InterstitialAdPresenter), which no registry serves: an
// interstitial ad.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    interface Listener {
        void onAdImpressed(InterstitialAdPresenter presenter);

        void onShowCloseButton();
    }
}
