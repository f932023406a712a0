// Stand-in for play-services-measurement's internal class zzef (which no registry here serves): a writer
// of log records at one level, to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzef {
    private final int priority;

    public zzef(int priority) {
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, "FA", message);
    }

    public void zzb(String message, Object arg) {
        zza(message + ": " + arg);
    }

    public void zzc(String message, Object arg1, Object arg2) {
        zza(message + ": " + arg1 + ", " + arg2);
    }

    public void zzd(String message, Object arg1, Object arg2, Object arg3) {
        zza(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
