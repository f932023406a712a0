/*
 * Flow operator that delivers an upstream publisher's signals to a downstream subscriber on a
 * given Executor. Each subscription wraps the downstream in an ObserveOnSubscriber, which queues
 * values, tracks downstream demand and schedules a drain task on the executor after each value or
 * terminal signal. The drain task emits queued values only while requested demand is positive. It
 * then sends onError or onComplete once a terminal signal has arrived and the queue is empty.
 * Downstream requests are added to the local demand and forwarded upstream unchanged.
 */
package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnFlow<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Executor     executor;

    public ObserveOnFlow(Publisher<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final void subscribeActual(@NonNull Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        source.subscribe(new ObserveOnSubscriber<>(s, executor));
    }

    public static final class ObserveOnSubscriber<T> implements Subscriber<T>, Subscription {

        /**
         * Volatile so that a drain task on the executor thread sees an error written on the
         * signalling thread.
         */
        public volatile Throwable                         error;
        public final AtomicReference<Subscription>        subscription = new AtomicReference<>();
        public final ConcurrentLinkedQueue<T>             queue        = new ConcurrentLinkedQueue<>();
        /**
         * Counts scheduled drain tasks. Only the task that moves it from 0 runs the loop; later
         * tasks just add a pass for that loop to run.
         */
        public final AtomicInteger                        drainCounter = new AtomicInteger();
        /**
         * Outstanding downstream demand, raised by request and lowered by one for each value
         * emitted.
         */
        public final AtomicLong                           requested    = new AtomicLong();
        /**
         * Non-zero once onComplete or onError has arrived; the drain loop treats that as the
         * terminal flag.
         */
        public final AtomicInteger                        wip          = new AtomicInteger();
        public final Subscriber<? super T>                downstream;
        public final Executor                             executor;

        public ObserveOnSubscriber(Subscriber<? super T> downstream, Executor executor) {
            this.downstream = downstream;
            this.executor = executor;
        }

        @Override
        public final void onComplete() {
            // Only the first terminal signal schedules a drain; a later one just raises wip.
            if (this.wip.getAndIncrement() == 0) {
                drain();
            }
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            Objects.requireNonNull(e, "'e' specified as non-null is null");
            // The error is kept only if no terminal signal came first. For example, onComplete
            // followed by onError leaves error null, so downstream receives onComplete.
            if (this.wip.get() == 0) {
                // error is set before wip is raised, so a drain loop that sees wip non-zero
                // also sees it through the volatile read.
                this.error = e;
            }
            if (this.wip.getAndIncrement() == 0) {
                drain();
            }
        }

        @Override
        public final void onNext(@NonNull T value) {
            Objects.requireNonNull(value, "'value' specified as non-null is null");
            // offer on the unbounded ConcurrentLinkedQueue returns true, so each value schedules a
            // drain task.
            if (this.queue.offer(value)) {
                drain();
            }
        }

        @Override
        public final void onSubscribe(@NonNull Subscription s) {
            Objects.requireNonNull(s, "'s' specified as non-null is null");
            // Downstream is given this object as its Subscription only when setOnce accepts s, so
            // its request and cancel calls pass through here.
            if (SubscriptionHelper.setOnce(this.subscription, s)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void request(long n) {
            // When validateRequest rejects n, nothing is counted or forwarded upstream.
            if (SubscriptionHelper.validateRequest(this.downstream, n)) {
                SubscriptionHelper.addRequested(this.requested, n);
                // Requires onSubscribe to have stored the upstream subscription first, since
                // subscription.get() is read here.
                subscription.get().request(n);
            }
        }

        public final void drain() {
            // Emits queued values while there is demand, then the terminal signal.
            this.executor.execute(() -> {
                // Another task already owns the loop; this increment tells it to run one more
                // pass.
                if (drainCounter.getAndIncrement() != 0) {
                    return;
                }
                // The number of passes this task owes, starting at 1 for its own increment.
                int missed = 1;

                while (true) {
                    // Each emitted value uses one unit of demand. For example, with requested at 2
                    // and three queued values, two are sent and one waits for the next request.
                    while (requested.get() > 0L) {
                        T value = queue.poll();
                        if (value == null) {
                            break;
                        }
                        downstream.onNext(value);
                        requested.decrementAndGet();
                    }

                    // The terminal signal waits until the queue is empty, so values queued before
                    // onComplete are delivered first when there is demand.
                    if (wip.get() != 0 && queue.isEmpty()) {
                        Throwable throwable = error;
                        if (throwable != null) {
                            downstream.onError(throwable);
                        } else {
                            downstream.onComplete();
                        }
                        // Returns without lowering drainCounter, so later drain tasks see it
                        // non-zero and never re-enter the loop after the terminal signal.
                        return;
                    }

                    // Subtracts the passes just handled. A non-zero result means new drain tasks
                    // arrived in the meantime, so the loop runs again.
                    missed = drainCounter.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            });
        }

        @Override
        public final void cancel() {
            SubscriptionHelper.cancel(subscription);
        }

    }

}
