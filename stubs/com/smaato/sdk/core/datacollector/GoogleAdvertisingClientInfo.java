// Stand-in for the Smaato ads SDK, which no registry serves: the device's advertising id and its
// limit-ad-tracking choice, as read from Google Play services.
package com.smaato.sdk.core.datacollector;

public final class GoogleAdvertisingClientInfo {
    private final String advertisingId;
    private final boolean limitAdTrackingEnabled;

    public GoogleAdvertisingClientInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }
}
