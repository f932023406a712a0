// Stand-in for the Smaato ads SDK (an internal that the copied code names SchedulerProvider), which
// no registry serves: the SDK module that provides its schedulers; it also holds a value set by a
// callback.
package com.inmobi.installer.logger;

import com.smaato.sdk.util.Schedulers;
import com.smaato.sdk.util.SdkSchedulers;

public final class SchedulerProvider {
    public String value;

    public Schedulers provideSchedulers() {
        return new SdkSchedulers();
    }
}
