// Stand-in for the Smaato ads SDK (core.ad.Expiration), which no registry serves: when an ad expires.
package com.smaato.sdk.core.ad;

public final class Expiration {
    private final long timestamp;

    public Expiration(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getRemainingTime() {
        return Math.max(0L, timestamp - System.currentTimeMillis());
    }

    public boolean isExpired() {
        return getRemainingTime() == 0L;
    }
}
