/*
 * Wraps a Callable or a zzgdx in a FutureTaskRunner that is given this future, and runs it through
 * run. The runner field is cleared after a run or after zzb, so a later run does nothing. Once the
 * field is cleared, zza falls back to the parent's description.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.v;
import com.google.android.gms.internal.ads.zzgdx;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

public final class ListenableFutureTask extends v implements RunnableFuture {
    @CheckForNull
    public volatile FutureTaskRunner task;

    public ListenableFutureTask(zzgdx zzgdx) {
        this.task = new FutureTaskRunner(this, zzgdx);
    }

    public ListenableFutureTask(Callable callable) {
        this.task = new FutureTaskRunner(this, callable);
    }

    @Override
    public final void run() {
        FutureTaskRunner runner = this.task;
        if (runner != null) {
            runner.run();
        }
        this.task = null;
    }

    @Override
    public final void zzb() {
        // The runner is interrupted only when zzu reports true.
        if (zzu()) {
            FutureTaskRunner runner = this.task;
            if (runner != null) {
                runner.interrupt();
            }
        }
        this.task = null;
    }

    @Override
    @CheckForNull
    public final String zza() {
        FutureTaskRunner runner = this.task;
        if (runner != null) {
            // A runner whose toString is R gives "task=[R]".
            return StringUtils.concat("task=[", runner.toString(), "]");
        }
        return super.zza();
    }
}
