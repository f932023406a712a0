// Stand-in for a Play service-connection client's queued request: work that completes a
// TaskCompletionSource.
package com.inmobi.installer.logger;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask {
    public final TaskCompletionSource continuation;

    protected ServiceTask(TaskCompletionSource continuation) {
        this.continuation = continuation;
    }

    public abstract void execute();
}
