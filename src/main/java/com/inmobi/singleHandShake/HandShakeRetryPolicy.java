package com.inmobi.singleHandShake;

/**
 * How often and how far apart a failed handshake call is retried.
 */
public interface HandShakeRetryPolicy {
    long getNumRetries();
    long getDelayFactor();
    long getDelayMillis();
}
