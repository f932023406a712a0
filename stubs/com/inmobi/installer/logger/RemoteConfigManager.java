// Stand-in for a Firebase Remote Config internal (firebase-config is not served here; the copied code
// names it RemoteConfigManager): the activated configs and the executor that activation runs on.
package com.inmobi.installer.logger;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a;

import java.util.concurrent.Executor;

public final class RemoteConfigManager {
    public final ConfigStore activatedConfigs = new ConfigStore();
    public final Executor executor;

    public RemoteConfigManager(Executor executor) {
        this.executor = executor;
    }

    /** Holds the one activated config. */
    public static final class ConfigStore {
        private a config;

        public synchronized Task<a> put(a config) {
            this.config = config;
            return Tasks.forResult(config);
        }
    }
}
