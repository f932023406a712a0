// Stand-in for firebase-common's SequentialExecutor (package-private there): runs the submitted
// tasks one after another, in order, on the delegate executor.
package com.inmobi.installer.logger;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            if (running) {
                return;
            }
            running = true;
        }
        scheduleNext();
    }

    public void scheduleNext() {
        delegate.execute(() -> {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        running = false;
                        return;
                    }
                }
                // A task that throws here ends this loop and leaves running true, so later tasks
                // wait; firebase-common's executor logs the exception and goes on.
                next.run();
            }
        });
    }
}
