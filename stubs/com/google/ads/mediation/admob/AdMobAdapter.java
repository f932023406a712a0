// Stand-in for play-services-ads' AdMobAdapter, which no registry here serves: the key under which a request
// carries the extras for Google's own ad network.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
