/*
 * Sets a view's transition visibility. It uses the parent's path on API 28 and elsewhere calls
 * View directly until that method proves absent.
 */
package com.inmobi.installer.logger;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

public class TransitionVisibilityCompat extends BaseTransitionVisibility {

  public static boolean TRANSITION_VISIBILITY_SUPPORTED = true;


  @Override
  @SuppressLint("NewApi")
  public void setTransitionVisibility(@NonNull View view, int visibility) {
    if (Build.VERSION.SDK_INT == 28) {
      super.setTransitionVisibility(view, visibility);
    } else if (TRANSITION_VISIBILITY_SUPPORTED) {
      try {
        view.setTransitionVisibility(visibility);
      } catch (NoSuchMethodError e) {
        // The field is static, so after one NoSuchMethodError every later call off API 28, on any
        // instance, does nothing.
        TRANSITION_VISIBILITY_SUPPORTED = false;
      }
    }
  }
}
