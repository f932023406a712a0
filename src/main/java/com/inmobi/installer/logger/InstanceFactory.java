package com.inmobi.installer.logger;

import android.content.Context;

/**
 * Each get() reads all three providers and builds a new ClockedContextFactory; nothing is cached.
 */
public final class InstanceFactory implements ValueFactory<ClockedContextFactory> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Clock> firstProvider;
    public final ValueProvider<Clock> secondProvider;

    public ClockedContextFactory get() {
        return newInstance((Context) this.contextProvider.get(), (Clock) this.firstProvider.get(), (Clock) this.secondProvider.get());
    }

    public static InstanceFactory create(ValueProvider<Context> contextProvider, ValueProvider<Clock> wallClockProvider, ValueProvider<Clock> monotonicClockProvider) {
        return new InstanceFactory(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    public static ClockedContextFactory newInstance(Context context, Clock wallClock, Clock monotonicClock) {
        return new ClockedContextFactory(context, wallClock, monotonicClock);
    }

    /**
     * Both clocks share the type Clock, so swapping the providers would compile and silently
     * exchange wall and monotonic time.
     */
    public InstanceFactory(ValueProvider<Context> contextProvider, ValueProvider<Clock> wallClockProvider, ValueProvider<Clock> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = wallClockProvider;
        this.secondProvider = monotonicClockProvider;
    }
}
