/*
 * Tracks a target's animation phase in its p field: 3 while running and 2 after it ends. At the
 * end, if z is set, it posts z0 on the target.
 */
package com.inmobi.installer.logger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.media2.widget.i;

public final class VideoViewAnimatorListener extends AnimatorListenerAdapter {
    public final i target;

    public VideoViewAnimatorListener(i target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.p = 3;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        target.p = 2;
        if (target.z) {
            target.post(target.z0);
            // Clearing z after posting stops a later animation end from posting z0 again.
            target.z = false;
        }
    }
}
