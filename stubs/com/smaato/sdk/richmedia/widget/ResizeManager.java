// Stand-in for the Smaato ads SDK (richmedia.widget.ResizeManager), which no registry serves: moves
// an ad view into a resized frame and reports failures.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ResizeManager {
    public final Rect b;
    public final View c;
    public final ClosableView d;
    public Listener e;

    public ResizeManager(Context context, View view, Rect maxSizeRect) {
        this.b = maxSizeRect;
        this.c = view;
        this.d = new ClosableView(context);
    }

    public void a(String reason) {
        if (e != null) {
            e.onResizeFailed(reason);
        }
    }

    public interface Listener {
        void onResizeFailed(String reason);
    }
}
