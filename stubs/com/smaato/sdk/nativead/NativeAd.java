// Stand-in for the Smaato ads SDK (nativead.NativeAd), which no registry serves: a native ad, its
// data, its state machine and its listener. No native ad is loaded here ("no fill").
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.StateMachine;

public abstract class NativeAd {
    public enum State {
        CREATED, LOADED, PRESENTED, IMPRESSED, CLICKED, COMPLETED, EXPIRED, DELETED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        LOAD, ADD_IN_VIEW, IMPRESSION, CLICK, EXPIRE, DESTROY
    }

    public abstract NativeAdData adData();

    public abstract StateMachine<State, Event> stateMachine();

    /** The ad's trackers and its click link. */
    public abstract NativeAdTrackers a();

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error);

        void onAdImpressed(NativeAd nativeAd);

        void onAdClicked(NativeAd nativeAd);

        void onTtlExpired(NativeAd nativeAd);
    }
}
