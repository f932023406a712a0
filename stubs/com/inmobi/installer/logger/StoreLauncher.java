// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (its screen utilities, which the copied code names StoreLauncher): pixels to dp.
package com.inmobi.installer.logger;

import android.content.res.Resources;

public final class StoreLauncher {
    private StoreLauncher() {
    }

    public static int pixelsToDeviceIndependenPixels(int pixels) {
        return Math.round(pixels / Resources.getSystem().getDisplayMetrics().density);
    }
}
