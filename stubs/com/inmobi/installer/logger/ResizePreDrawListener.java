// Stand-in for the Smaato ads SDK (an internal that the copied code names ResizePreDrawListener),
// which no registry serves: lays out the resized frame of an ad before it is drawn.
package com.inmobi.installer.logger;

import com.smaato.sdk.richmedia.widget.ResizeManager;

public final class ResizePreDrawListener implements Runnable {
    public final ResizeManager resizeManager;
    public final int kind;

    public ResizePreDrawListener(ResizeManager resizeManager, int kind) {
        this.resizeManager = resizeManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        resizeManager.d.requestLayout();
    }
}
