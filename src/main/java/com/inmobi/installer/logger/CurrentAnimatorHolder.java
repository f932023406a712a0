package com.inmobi.installer.logger;

import android.animation.Animator;

/**
 * A simple class that keeps track of the current Animator. When a new Animator is added, {@link
 * #onNextAnimationStart(Animator)} should be called so that the previous Animator is
 * canceled. {@link #clear()} will just clear the reference to the previous Animator without
 * canceling it.
 */
public final class CurrentAnimatorHolder {

	public Animator currentAnimator;

	/**
	 * Cancels the animator but keeps the reference.
	 */
	public void cancelCurrent() {
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}
	}

	public void onNextAnimationStart(Animator nextAnimator) {
		cancelCurrent();
		// The previous animator is cancelled before the new one is stored, so it stops first.
		currentAnimator = nextAnimator;
	}

	public void clear() {
		currentAnimator = null;
	}
}
