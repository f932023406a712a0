// Stand-in for a Play service-connection client (its internals are not public): keeps the pending
// completions and the connection count, and runs submitted tasks on its own thread.
package com.inmobi.installer.logger;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final List<TaskCompletionSource> pendingCompletions = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final ServiceLogger logger;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ServiceConnector(String tag) {
        this.logger = new ServiceLogger(tag);
    }

    public static void submit(ServiceConnector connector, ServiceTask task) {
        connector.executor.execute(task::execute);
    }

    public static final class ServiceLogger {
        private final String tag;

        ServiceLogger(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.d(tag, message);
        }
    }
}
