// Stand-in for the Smaato ads SDK (richmedia.mraid.presenter.ResizeParams), which no registry
// serves: the sizes of an MRAID resize.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public final class ResizeParams {
    public final Rect maxSizeRectInPx;
    public final Rect resizeRectInPx;

    public ResizeParams(Rect maxSizeRectInPx, Rect resizeRectInPx) {
        this.maxSizeRectInPx = maxSizeRectInPx;
        this.resizeRectInPx = resizeRectInPx;
    }
}
