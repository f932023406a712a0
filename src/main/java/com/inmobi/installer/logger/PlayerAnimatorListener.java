/*
 * Sets field p of the given i instance to 3 when an animation starts and back to 0 when it ends.
 * Android also calls onAnimationEnd after a cancel.
 */
package com.inmobi.installer.logger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.media2.widget.i;

public final class PlayerAnimatorListener extends AnimatorListenerAdapter {

  public final i videoView;

  public PlayerAnimatorListener(i videoView) {
    this.videoView = videoView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    videoView.p = 0;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    videoView.p = 3;
  }
}
