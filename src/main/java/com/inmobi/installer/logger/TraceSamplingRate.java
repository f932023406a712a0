package com.inmobi.installer.logger;

import java.util.Set;

public final class TraceSamplingRate extends FlagsProvider {

  public static TraceSamplingRate instance = null;

  /**
   * The instance is created lazily, and the method is synchronized so racing first calls share one
   * instance.
   */
  public static synchronized TraceSamplingRate getInstance() {
    if (instance == null) {
      instance = new TraceSamplingRate();
    }
    return instance;
  }

  /**
   * Returns the default trace sampling rate.
   *
   */
  public Double getDefault() {
    return 1.0;
  }

  /**
   * Returns the trace sampling rate used when the remote config fetch fails.
   *
   */
  public Double getDefaultOnRcFetchFail() {
    // 1.0 / 1000 gives 0.001, so after a failed fetch about one trace in a thousand is sampled.
    return getDefault() / 1000;
  }

  /**
   * Returns the flag name for lookup in the device cache.
   *
   */
  @Override
  public String getDeviceCacheFlag() {
    return "com.google.firebase.perf.TraceSamplingRate";
  }

  /**
   * Returns the flag name for lookup in the remote configs.
   *
   */
  @Override
  public String getRemoteConfigFlag() {
    return "fpr_vc_trace_sampling_rate";
  }

  // This flag provides no implementation of these operations.
  @Override
  public int resolveFlag(com.google.android.gms.internal.ads.u flag) {
    throw new AbstractMethodError();
  }

  @Override
  public void applyFlags(com.google.android.gms.internal.ads.u flag, Set trace) {
    throw new AbstractMethodError();
  }

}
