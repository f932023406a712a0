// Stand-in for the Smaato ads SDK (image.ui.StaticImageAdContentView), which no registry serves: the
// view of an image ad and its click listener; as no ad loads, it shows nothing but its progress
// indicator while that is on.
package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class StaticImageAdContentView extends FrameLayout {
    public View.OnClickListener a;

    public StaticImageAdContentView(Context context) {
        super(context);
    }

    private ProgressBar progressIndicator;

    public void showProgressIndicator(boolean show) {
        if (show && progressIndicator == null) {
            progressIndicator = new ProgressBar(getContext());
            addView(progressIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (progressIndicator != null) {
            progressIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
