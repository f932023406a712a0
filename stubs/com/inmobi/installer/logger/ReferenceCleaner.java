// Stand-in for an outside SDK's cleaner (an internal that the copied code names ReferenceCleaner), which
// no registry serves: the queue that collected objects' references arrive on, and the action to run for
// each reference (guarded by the cleaner). TaskRunnable's cleaner kind is the loop that runs them.
package com.inmobi.installer.logger;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, Runnable> cleanupActions = new HashMap<>();

    public static final class CleanableReference extends PhantomReference<Object> {
        public boolean handled;

        public CleanableReference(Object referent, ReferenceQueue<Object> queue) {
            super(referent, queue);
        }
    }
}
