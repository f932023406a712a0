// Stand-in for play-services-measurement's internal class zzeh (which no registry here serves): the
// log of the measurement service, one writer per level (error, warning, info, debug, verbose).
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzeh {
    private final zzef error = new zzef(Log.ERROR);
    private final zzef warn = new zzef(Log.WARN);
    private final zzef info = new zzef(Log.INFO);
    private final zzef debug = new zzef(Log.DEBUG);
    private final zzef verbose = new zzef(Log.VERBOSE);

    public zzef zzc() { return error; }
    public zzef zzd() { return error; }
    public zzef zze() { return error; }
    public zzef zzh() { return warn; }
    public zzef zzi() { return debug; }
    public zzef zzj() { return info; }
    public zzef zzk() { return warn; }
    public zzef zzl() { return warn; }
    public zzef zzm() { return verbose; }
}
