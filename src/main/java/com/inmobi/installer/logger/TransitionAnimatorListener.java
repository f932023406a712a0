/*
 * Watches a collapse animation of an MRAID ad view and, on its final frame, returns the controller
 * to its default frame and state. Both kinds remove the ad view from the given parent. When saved
 * layout params exist, they re-add it under savedParent. Both then set state DEFAULT, fire "close"
 * and post delayed AdViewControllerTask follow-ups. The kinds differ in placeholder handling, in
 * the order of these steps and in which task kinds they post.
 */
package com.inmobi.installer.logger;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewGroup parent;
    /**
     * Decides whether the 500 ms follow-up task is posted.
     */
    public final boolean animated;
    public final MraidViewController transition;

    public TransitionAnimatorListener(MraidViewController controller, ViewGroup viewGroup, boolean z, int i) {
        this.kind = i;
        this.transition = controller;
        this.parent = viewGroup;
        this.animated = z;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                MraidViewController controller = this.transition;
                ViewGroup viewGroup = this.parent;
                boolean z = this.animated;
                // Intermediate frames do nothing. The work runs only on an update whose animated
                // value is exactly 1.0f, so an animation that ends at any other value never
                // completes the collapse.
                if (controller.animatedValue(valueAnimator).floatValue() == 1.0f) {
                    Objects.requireNonNull(controller.getAdView());
                    viewGroup.removeView(controller.getAdView());
                    controller.currentFrame = controller.defaultFrame;
                    // If a placeholder stood in for the ad, it is detached from its own parent.
                    // The size is then reported from currentFrame, which was just reset to
                    // defaultFrame, converted from pixels to dp.
                    if (controller.placeholderView != null) {
                        ((ViewGroup) controller.placeholderView.getParent()).removeView(controller.placeholderView);
                        controller.placeholderView = null;
                        controller.setSize(StoreLauncher.pixelsToDeviceIndependenPixels(controller.currentFrame.width), StoreLauncher.pixelsToDeviceIndependenPixels(controller.currentFrame.height));
                    }
                    // savedParent must be non-null whenever savedLayoutParams is set, because the
                    // ad view is re-added to it.
                    if (controller.savedLayoutParams != null) {
                        controller.savedParent.addView(controller.getAdView(), controller.savedLayoutParams);
                        controller.savedParent.requestLayout();
                    }
                    // The collapse hook and the DEFAULT state come before the close event.
                    // savedParent and expandedContainer are cleared only after that.
                    controller.onCollapsed();
                    controller.setState(MraidState.DEFAULT);
                    controller.fireEvent("close");
                    controller.savedParent = null;
                    controller.expandedContainer = null;
                    // new Handler() binds to the looper of the thread running this update. The
                    // kind-4 task at 100 ms is always posted, so it runs before the kind-3 task at
                    // 500 ms, which is posted only when the flag is set.
                    if (z) {
                        new Handler().postDelayed(new AdViewControllerTask(controller, 3), 500L);
                    }
                    new Handler().postDelayed(new AdViewControllerTask(controller, 4), 100L);
                    return;
                }
                return;
            default:
                // Unlike kind 0, this branch does not handle a placeholder. It invalidates the ad
                // view, always reports the size from defaultFrame, sets the state before clearing
                // expandedContainer, and fires close last.
                MraidViewController controller2 = this.transition;
                ViewGroup viewGroup2 = this.parent;
                boolean z2 = this.animated;
                if (controller2.animatedValue(valueAnimator).floatValue() == 1.0f) {
                    Objects.requireNonNull(controller2.getAdView());
                    viewGroup2.removeView(controller2.getAdView());
                    controller2.currentFrame = controller2.defaultFrame;
                    if (controller2.savedLayoutParams != null) {
                        controller2.savedParent.addView(controller2.getAdView(), controller2.savedLayoutParams);
                        controller2.savedParent.requestLayout();
                    }
                    controller2.getAdView().invalidate();
                    controller2.onCollapsed();
                    controller2.savedParent = null;
                    controller2.setSize(StoreLauncher.pixelsToDeviceIndependenPixels(controller2.defaultFrame.width), StoreLauncher.pixelsToDeviceIndependenPixels(controller2.defaultFrame.height));
                    controller2.setState(MraidState.DEFAULT);
                    controller2.expandedContainer = null;
                    controller2.fireEvent("close");
                    // Uses the same timing as kind 0: task kind 6 runs after 100 ms, and task kind
                    // 5 after 500 ms only when the flag is set.
                    if (z2) {
                        new Handler().postDelayed(new AdViewControllerTask(controller2, 5), 500L);
                    }
                    new Handler().postDelayed(new AdViewControllerTask(controller2, 6), 100L);
                    return;
                }
                return;
        }
    }
}
