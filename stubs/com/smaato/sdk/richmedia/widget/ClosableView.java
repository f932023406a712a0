// Stand-in for the Smaato ads SDK (richmedia.widget.ClosableView), which no registry serves: a
// frame with a close region around a resized ad.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class ClosableView extends FrameLayout {
    public final FrameLayout a;
    public final View b;

    public ClosableView(Context context) {
        super(context);
        a = new FrameLayout(context);
        addView(a, new FrameLayout.LayoutParams(-1, -1));
        b = new View(context);
        addView(b, new FrameLayout.LayoutParams(50, 50, Gravity.TOP | Gravity.END));
    }
}
