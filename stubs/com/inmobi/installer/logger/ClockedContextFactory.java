// Stand-in for transport-runtime's CreationContextFactory (package-private there): builds a
// CreationContext for a backend from the application context and the two clocks.
package com.inmobi.installer.logger;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class ClockedContextFactory {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public ClockedContextFactory(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public CreationContext create(String backendName) {
        return CreationContext.create(applicationContext, wallClock, monotonicClock, backendName);
    }
}
