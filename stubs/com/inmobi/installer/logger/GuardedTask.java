// Stand-in for play-services-base's zabe (package-private there): a task run for a client's state
// holder while its lock is held.
package com.inmobi.installer.logger;

import com.google.android.gms.common.api.internal.zabf;

public abstract class GuardedTask {
    public final zabf parent;

    protected GuardedTask(zabf parent) {
        this.parent = parent;
    }

    public abstract void execute();
}
