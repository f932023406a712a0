// Stand-in for the Smaato ads SDK (an internal of its flow library that the copied code names
// SubscriptionHelper), which no registry serves: the rules of subscriptions (set once, positive
// requests, capped request counts, cancel once).
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHelper {
    private static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    private SubscriptionHelper() {
    }

    public static boolean setOnce(AtomicReference<Subscription> reference, Subscription subscription) {
        if (reference.compareAndSet(null, subscription)) {
            return true;
        }
        subscription.cancel();
        return false;
    }

    public static boolean validateRequest(Subscriber<?> subscriber, long n) {
        if (n > 0) {
            return true;
        }
        subscriber.onError(new IllegalArgumentException("a request must be positive, was " + n));
        return false;
    }

    public static long addRequested(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n < 0 ? Long.MAX_VALUE : current + n;
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    public static void cancel(AtomicReference<Subscription> reference) {
        Subscription current = reference.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            current.cancel();
        }
    }
}
