/*
 * Does the bookkeeping for one request through a ServiceConnector while holding the owner's lock,
 * then hands pendingTask to ServiceConnector.submit. It records completionSource in the owner's
 * pendingCompletions, attaches a CompletionListener to its task and raises connectionCount.
 * Because all of this happens under one lock, the list and the count change together.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends ServiceTask {

    public final TaskCompletionSource completionSource;
    public final ServiceTask pendingTask;
    public final ServiceConnector owner;

    public ConnectTask(final ServiceConnector owner, final TaskCompletionSource continuation, final TaskCompletionSource
            completionSource, final ServiceTask pendingTask) {
        super(continuation);
        this.owner = owner;
        this.completionSource = completionSource;
        this.pendingTask = pendingTask;
    }

    @Override
    public final void execute() {
        synchronized (owner.lock) {
            final TaskCompletionSource completionSource = this.completionSource;
            owner.pendingCompletions.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new CompletionListener(owner, completionSource));
            // getAndIncrement returns the old count, so only the call that sees 0 skips the log
            // line, and every call still raises the count.
            if (owner.connectionCount.getAndIncrement() > 0) {
                owner.logger.log("Already connected to the service.");
            }
            ServiceConnector.submit(owner, pendingTask);
        }
    }
}
