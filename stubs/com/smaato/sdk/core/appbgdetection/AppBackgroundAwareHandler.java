// Stand-in for the Smaato ads SDK (core.appbgdetection.AppBackgroundAwareHandler), which no registry serves: a handler that holds work back while the app is in the background.
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;

public class AppBackgroundAwareHandler {
    public final Handler a;
    public final AppBackgroundDetector b;
    public Runnable d;
    public Object e;

    public AppBackgroundAwareHandler(Handler a, AppBackgroundDetector b) {
        this.a = a;
        this.b = b;
    }
}
