// Stand-in for the Smaato ads SDK (richmedia.mraid.Views), which no registry serves: view helpers
// of MRAID ads.
package com.smaato.sdk.richmedia.mraid;

import android.view.View;
import android.view.ViewTreeObserver;

public final class Views {
    private Views() {
    }

    /** Runs the action once, before the view's next draw. */
    public static void addOnPreDrawListener(View view, Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }
}
