/*
 * An immutable value holding a retry count, a delay in milliseconds and a delay factor, read
 * through the ConsentRetryPolicy getters. equals and hashCode both depend on all three values, and
 * toString prints them. The masked constructor lets callers omit arguments and take defaults, and
 * the no-argument constructor uses it to take every default.
 */
package com.inmobi.singleConsent;

import com.inmobi.installer.logger.CapacityHelper;
import com.inmobi.installer.logger.StringUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Retry policy built from a retry count, a delay in milliseconds and a delay factor.
 */
public final class SingleConsentRetryPolicy implements ConsentRetryPolicy {
  @Override
  public long getNumRetries() {
    return numRetries;
  }

  @Override
  public long getDelayFactor() {
    return delayFactor;
  }

  @Override
  public long getDelayMillis() {
    return delayMillis;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof check also returns false for null.
    if (!(o instanceof SingleConsentRetryPolicy)) return false;

    SingleConsentRetryPolicy that = (SingleConsentRetryPolicy)o;

    // All three fields must match, the same fields hashCode mixes, so equal policies hash alike.
    if (this.numRetries != that.numRetries) return false;
    if (this.delayMillis != that.delayMillis) return false;
    if (this.delayFactor != that.delayFactor) return false;

    return true;
  }

  public int hashCode() {
    int result = Long.hashCode(this.numRetries) * 31;
    int combined = StringUtils.combineHash(this.delayMillis, result, 31);
    return Long.hashCode(this.delayFactor) + combined;
  }

  @NotNull
  public String toString() {
    // The printed label reads DefaultRetryPolicy, not this class's name.
    StringBuilder builder = StringUtils.newBuilder("DefaultRetryPolicy(numRetries=").append(this.numRetries).append(", delayMillis=").append(this.delayMillis).append(", delayFactor=");
    return CapacityHelper.appendAndBuild(builder, this.delayFactor, ')');
  }

  public final long numRetries;
  public final long delayMillis;
  public final long delayFactor;

  public SingleConsentRetryPolicy(long numRetries, long delayMillis, long delayFactor) {
    this.numRetries = numRetries;
    this.delayMillis = delayMillis;
    this.delayFactor = delayFactor;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public SingleConsentRetryPolicy(long numRetries, long delayMillis, long delayFactor, int mask) {
    // Example: arguments (9, 100, 3) with mask 5 (bits 1 and 4) become (2, 100, 1), keeping only
    // the delay.
    this((mask & 1) != 0 ? 2L : numRetries, (mask & 2) != 0 ? 400L : delayMillis, (mask & 4) != 0 ? 1L : delayFactor);
  }

  public SingleConsentRetryPolicy() {
    // Mask 7 sets all three bits, so the zeros are ignored and the policy is 2 retries, 400 ms,
    // factor 1.
    this(0L, 0L, 0L, 7);
  }
}
