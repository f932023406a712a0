// Stand-in for an internal of Guava's futures as copied into play-services-ads (the interruptible
// task of a future task, which the copied code names FutureTaskRunner): runs its callable once and
// completes the owning future with the result or the error.
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzgdx;
import java.util.concurrent.Callable;

public final class FutureTaskRunner implements Runnable {
    private final ListenableFutureTask owner;
    private final Callable callable;
    private volatile Thread runner;

    public FutureTaskRunner(ListenableFutureTask owner, zzgdx asyncCallable) {
        this(owner, () -> asyncCallable.zza().get());
    }

    public FutureTaskRunner(ListenableFutureTask owner, Callable callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public void run() {
        if (owner.isDone()) {
            return;
        }
        runner = Thread.currentThread();
        try {
            owner.set(callable.call());
        } catch (Throwable t) {
            owner.setException(t);
        } finally {
            runner = null;
        }
    }

    public void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}
