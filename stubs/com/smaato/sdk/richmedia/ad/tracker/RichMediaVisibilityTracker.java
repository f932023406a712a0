// Stand-in for the Smaato ads SDK (richmedia.ad.tracker.RichMediaVisibilityTracker), which no registry serves: measures how long a rich media view stays visible.
package com.smaato.sdk.richmedia.ad.tracker;

import android.view.View;
import java.lang.ref.WeakReference;

public class RichMediaVisibilityTracker {
    public final WeakReference<View> a;
    public final double b;
    public final long c;
    public Object e;
    public b pending;

    public RichMediaVisibilityTracker(View view, double visibilityRatio, long visibilityTimeMillis) {
        this.a = new WeakReference<>(view);
        this.b = visibilityRatio;
        this.c = visibilityTimeMillis;
    }

    /** Keeps the state for the next check. */
    public void b(b state) {
        pending = state;
    }

    /** The state of one check: its start, whether the view was visible, the visible time. */
    public static final class b {
        public long a;
        public boolean b;
        public long c;
    }
}
