// Stand-in for the MoPub SDK's reward (com.mopub), which no registry serves: the label and amount
// of a rewarded ad's reward.
package com.mopub.common;

public class MoPubReward {
    public final String label;
    public final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
