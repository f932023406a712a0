// Stand-in for the Smaato ads SDK (core.util.ViewUtils), which no registry serves: view tree
// helpers.
package com.smaato.sdk.core.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View getRootView(View view) {
        return view == null ? null : view.getRootView();
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
