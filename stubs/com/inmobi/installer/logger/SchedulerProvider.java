// Stand-in for the Smaato ads SDK (an internal that the copied code names SchedulerProvider), which
// no registry serves: the SDK module that provides its schedulers; it also holds a value set by a
// callback.
package com.inmobi.installer.logger;

import android.os.Handler;
import android.os.Looper;
import com.smaato.sdk.util.Schedulers;
import java.util.concurrent.Executors;

public final class SchedulerProvider {
    public String value;

    public Schedulers provideSchedulers() {
        Handler main = new Handler(Looper.getMainLooper());
        return new Schedulers(Executors.newCachedThreadPool(), main::post);
    }
}
