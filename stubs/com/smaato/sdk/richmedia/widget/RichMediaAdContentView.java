// Stand-in for the Smaato ads SDK (richmedia.widget.RichMediaAdContentView), which no registry
// serves: the content view of a rich media ad: its context, web view and resize manager.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RichMediaAdContentView extends FrameLayout {
    public static int k;
    public final Context a;
    public final View g;
    public ResizeManager h;

    public RichMediaAdContentView(Context context, View webView) {
        super(context);
        this.a = context;
        this.g = webView;
    }
}
