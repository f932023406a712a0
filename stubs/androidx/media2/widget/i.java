// Stand-in for androidx.media2.widget's media controller view (obfuscated as "i"), whose artifact
// media2-widget no registry here resolves: a view with its animation state (p), whether a step
// waits for the animation's end (z) and that step (z0).
package androidx.media2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public int p;
    public boolean z;
    public Runnable z0;

    public i(Context context) {
        super(context);
    }
}
