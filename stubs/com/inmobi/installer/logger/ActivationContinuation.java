// Stand-in for a Firebase Remote Config internal (firebase-config is not served here; the copied code
// names it ActivationContinuation): the end of an activation: whether the config was stored.
package com.inmobi.installer.logger;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a;

public final class ActivationContinuation implements Continuation<a, Boolean> {
    private final RemoteConfigManager manager;

    public ActivationContinuation(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public Boolean then(Task<a> task) {
        return task.isSuccessful();
    }
}
