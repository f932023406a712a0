// Stand-in for play-services-ads (mediation.customevent.CustomEventNativeListener), which no registry
// serves here: the listener of a mediated native ad. No ad is loaded ("no fill"), so it hears of none.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventNativeListener {
    void onAdImpression();
}
