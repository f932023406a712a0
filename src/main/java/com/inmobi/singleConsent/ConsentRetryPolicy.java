package com.inmobi.singleConsent;

/**
 * How often and how far apart a failed consent call is retried.
 */
public interface ConsentRetryPolicy {
    long getNumRetries();
    long getDelayFactor();
    long getDelayMillis();
}
