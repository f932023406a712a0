// Stand-in for a package-private internal of androidx.transition (the base view utilities, which the
// copied code names BaseTransitionVisibility): sets a view's transition visibility.
package com.inmobi.installer.logger;

import android.view.View;

public class BaseTransitionVisibility {
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
