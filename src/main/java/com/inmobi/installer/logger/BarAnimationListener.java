/*
 * Animator listener that holds a BottomAppBar and overrides only the start callback; every other
 * callback keeps the adapter's empty default.
 */
package com.inmobi.installer.logger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BarAnimationListener extends AnimatorListenerAdapter {

   public final BottomAppBar bar;

   public BarAnimationListener(BottomAppBar bar) { super(); this.bar = bar; }

   @Override
   public void onAnimationStart(Animator anim) {
       // Fails with NullPointerException at once if the listener was built with a null bar.
       Objects.requireNonNull(this.bar);
       throw null;
   }
}
