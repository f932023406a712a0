// Stand-in for the MoPub SDK's ad adapter (com.mopub), which no registry serves: it loads no ad;
// its listener hears of a completed rewarded ad.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

public class AdAdapter {
    public InteractionListener i;

    public interface InteractionListener {
        void onAdComplete(MoPubReward reward);
    }
}
