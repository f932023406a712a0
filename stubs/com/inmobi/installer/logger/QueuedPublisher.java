// Stand-in for an outside SDK's flow publisher (an internal that the copied code names QueuedPublisher),
// which no registry serves: its emitter queues the items for one subscriber, counting what is requested,
// the drains under way (wip) and the terminal signal still to send (pending, error). TaskRunnable's
// drain kind sends them.
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Subscriber;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class QueuedPublisher {
    private QueuedPublisher() {
    }

    public static final class Emitter {
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicLong requested = new AtomicLong();
        public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        public final Subscriber<Object> downstream;
        public final AtomicInteger pending = new AtomicInteger(1);
        public volatile Throwable error;

        public Emitter(Subscriber<Object> downstream) {
            this.downstream = downstream;
        }
    }
}
