// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: an ad request; the
// stand-in's ad view sends it nowhere.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
