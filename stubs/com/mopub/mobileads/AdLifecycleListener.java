// Stand-in for the MoPub SDK's ad lifecycle listeners (com.mopub), which no registry serves: how a
// load fails and how a shown ad fails. MoPub loads no ad here, so they hear of none.
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdFailed(MoPubErrorCode errorCode);
    }
}
