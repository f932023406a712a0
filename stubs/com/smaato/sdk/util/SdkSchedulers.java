// Stand-in for the Smaato ads SDK (util.SdkSchedulers), which no registry serves: the SDK's
// schedulers: a thread pool and the main thread.
package com.smaato.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

public final class SdkSchedulers extends Schedulers {
    public SdkSchedulers() {
        super(Executors.newCachedThreadPool(), new Handler(Looper.getMainLooper())::post);
    }
}
