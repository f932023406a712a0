// Stand-in for the Smaato ads SDK (view.Views), which no registry serves: view helpers.
package com.smaato.sdk.view;

import android.view.View;

import com.smaato.sdk.util.Consumer;

public final class Views {
    private Views() {
    }

    /** Runs the action with the view once it is attached to a window (at once if it is). */
    public static void doOnAttach(View view, Consumer<View> action) {
        if (view.isAttachedToWindow()) {
            action.accept(view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.accept(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
