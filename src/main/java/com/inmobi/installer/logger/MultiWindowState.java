/*
 * Immutable multi-window flag, fixed at construction and returned by isInMultiWindowMode.
 */
package com.inmobi.installer.logger;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

public final class MultiWindowState {
  public final boolean multiWindow;

  public MultiWindowState(boolean isInMultiWindowMode) {
    multiWindow = isInMultiWindowMode;
  }

  public MultiWindowState(boolean isInMultiWindowMode, @NonNull Configuration globalConfiguration) {
    multiWindow = isInMultiWindowMode;
  }

  public boolean isInMultiWindowMode() {
    return multiWindow;
  }
}
