// Stand-in for a Play service-connection client's completion hook: drops a finished completion from
// the connector's pending list.
package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionListener implements OnCompleteListener {
    private final ServiceConnector connector;
    private final TaskCompletionSource completionSource;

    public CompletionListener(ServiceConnector connector, TaskCompletionSource completionSource) {
        this.connector = connector;
        this.completionSource = completionSource;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        synchronized (connector.lock) {
            connector.pendingCompletions.remove(completionSource);
        }
    }
}
