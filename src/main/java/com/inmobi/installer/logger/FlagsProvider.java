package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.Set;

public abstract class FlagsProvider {

  public abstract int resolveFlag(com.google.android.gms.internal.ads.u flag);

  public abstract void applyFlags(com.google.android.gms.internal.ads.u flag, Set trace);

  /**
   * Returns the key of the flag in the device cache; null unless overridden.
   */
  public String getDeviceCacheFlag() {
    return null;
  }

  /**
   * Returns the key of the flag in the metadata; null unless overridden.
   */
  public String getMetadataFlag() {
    return null;
  }

  /**
   * Returns the key of the flag in the remote config; null unless overridden.
   */
  public String getRemoteConfigFlag() {
    return null;
  }

  /**
   * Rethrows errors that must not be swallowed, and any other throwable returns normally for the
   * caller to handle.
   */
  public static void rethrowIfFatal(@NonNull Throwable t) {
    // A null argument throws NullPointerException here instead of passing through unchecked.
    Objects.requireNonNull(t, "'t' specified as non-null is null");
    if (t instanceof VirtualMachineError) {
      throw (VirtualMachineError) t;
    } else if (t instanceof ThreadDeath) {
      throw (ThreadDeath) t;
    } else if (t instanceof LinkageError) {
      throw (LinkageError) t;
    }
    else if (t instanceof AssertionError) {
      throw (AssertionError) t;
    }
  }
}
