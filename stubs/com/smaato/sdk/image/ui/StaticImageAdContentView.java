// Stand-in for the Smaato ads SDK (image.ui.StaticImageAdContentView), which no registry serves: the
// view of an image ad and its click listener; as no ad loads, it shows nothing.
package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class StaticImageAdContentView extends FrameLayout {
    public View.OnClickListener a;

    public StaticImageAdContentView(Context context) {
        super(context);
    }
}
