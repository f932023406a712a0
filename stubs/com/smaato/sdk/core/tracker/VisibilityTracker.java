// Stand-in for the Smaato ads SDK (core.tracker.VisibilityTracker), which no registry serves: measures how long a view stays visible: its view, threshold, time and listener.
package com.smaato.sdk.core.tracker;

import android.view.View;
import java.lang.ref.WeakReference;

public class VisibilityTracker {
    public final WeakReference<View> a;
    public final double c;
    public final long d;
    public Object f;
    public b pending;

    public VisibilityTracker(View view, double visibilityRatio, long visibilityTimeMillis) {
        this.a = new WeakReference<>(view);
        this.c = visibilityRatio;
        this.d = visibilityTimeMillis;
    }

    /** Keeps the state for the next check. */
    public void a(b state) {
        pending = state;
    }

    /** The state of one check: its start, whether the view was visible, the visible time. */
    public static final class b {
        public long a;
        public boolean b;
        public long c;
    }
}
