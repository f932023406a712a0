// Stand-in for play-services-ads' internal class v, which no registry serves: a future that its
// subclass completes with a value or an error, or that is cancelled (zzb is told of a cancel;
// zzu says whether it was cancelled with interruption; zza describes the pending work).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class v implements Future {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable error;
    private boolean cancelled;
    private boolean interrupted;

    protected String zza() {
        return null;
    }

    protected void zzb() {
    }

    protected final boolean zzu() {
        return interrupted;
    }

    public final synchronized boolean set(Object result) {
        if (isDone()) {
            return false;
        }
        value = result;
        done.countDown();
        return true;
    }

    public final synchronized boolean setException(Throwable throwable) {
        if (isDone()) {
            return false;
        }
        error = throwable;
        done.countDown();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            cancelled = true;
            interrupted = mayInterruptIfRunning;
            done.countDown();
        }
        zzb();
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public String toString() {
        String pending = zza();
        return super.toString() + (isDone() ? "[done]" : pending != null ? "[" + pending + "]" : "[pending]");
    }
}
