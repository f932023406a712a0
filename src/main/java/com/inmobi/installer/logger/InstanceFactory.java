/*
 * A dependency-injection factory that builds a ClockedContextFactory from a context and two
 * clocks. create stores three providers. Each get call reads fresh values from them and passes
 * them to newInstance, so every call returns a new object.
 */
package com.inmobi.installer.logger;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Provider;

import android.content.Context;

public final class InstanceFactory implements Factory<ClockedContextFactory> {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;

    public ClockedContextFactory get() {
        return newInstance((Context) this.contextProvider.get(), (Clock) this.firstProvider.get(), (Clock) this.secondProvider.get());
    }

    public static InstanceFactory create(Provider<Context> contextProvider, Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
        return new InstanceFactory(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    public static ClockedContextFactory newInstance(Context context, Clock wallClock, Clock monotonicClock) {
        return new ClockedContextFactory(context, wallClock, monotonicClock);
    }

    public InstanceFactory(Provider<Context> contextProvider, Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        // The wall-clock provider is stored as firstProvider and the monotonic one as
        // secondProvider. get passes them to newInstance in that order, so swapping them here
        // would swap the clocks.
        this.firstProvider = wallClockProvider;
        this.secondProvider = monotonicClockProvider;
    }
}
