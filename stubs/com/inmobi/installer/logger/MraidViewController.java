// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (the MRAID view controller that the copied code names MraidViewController): the ad view, its
// default and current frames, where it stood before it was expanded, and its state. No ad is shown
// here; the events it fires are logged.
package com.inmobi.installer.logger;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class MraidViewController {
    public final View adView;
    public Frame currentFrame = new Frame(0, 0);
    public Frame defaultFrame = new Frame(0, 0);
    public View placeholderView;
    public ViewGroup.LayoutParams savedLayoutParams;
    public ViewGroup savedParent;
    public ViewGroup expandedContainer;
    public MraidState state = MraidState.DEFAULT;

    public MraidViewController(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public Float animatedValue(ValueAnimator animator) {
        return (Float) animator.getAnimatedValue();
    }

    public void setSize(int width, int height) {
        currentFrame = new Frame(width, height);
    }

    public void onCollapsed() {
        AppLog.debug("MraidViewController", "collapsed");
    }

    public void setState(MraidState state) {
        this.state = state;
    }

    public void fireEvent(String event) {
        AppLog.debug("MraidViewController", "event " + event);
    }

    public static final class Frame {
        public final int width;
        public final int height;

        public Frame(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
