// Stand-in for the Smaato ads SDK (nativead.ImpressionDetector), which no registry serves: tells
// once when the ad's view is first drawn visible on screen.
package com.smaato.sdk.nativead;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ImpressionDetector {
    private final View view;

    public ImpressionDetector(View view) {
        this.view = view;
    }

    public void start(Runnable onImpression) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    onImpression.run();
                }
                return true;
            }
        });
    }
}
