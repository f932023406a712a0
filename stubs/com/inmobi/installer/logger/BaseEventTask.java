// Stand-in for an internal of play-services-measurement (the measurement client's queued call,
// which the copied code names BaseEventTask): stamps its creation time and runs its one step.
package com.inmobi.installer.logger;

import com.google.android.gms.internal.measurement.zzef;

public abstract class BaseEventTask implements Runnable {
    public final long createdAtMillis = System.currentTimeMillis();
    public final zzef client;
    public final boolean reportErrors;

    public BaseEventTask(zzef client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void zza();

    @Override
    public void run() {
        zza();
    }
}
