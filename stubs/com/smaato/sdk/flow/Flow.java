// Stand-in for the Smaato ads SDK, which no registry serves: a flow of items; each subscription runs
// its subscribeActual. Sources emit once the subscriber asks for items; the operators below pass
// items, errors and completion on as their names say; observeOn is the tree's own ObserveOnFlow.
package com.smaato.sdk.flow;

import android.util.Log;

import com.inmobi.installer.logger.ObserveOnFlow;
import com.smaato.sdk.util.Disposable;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * Each operator wraps the flow above it through lift in a Relay, which passes the subscriber's
 * requests and cancels upward and items, errors and completion downward, so a chain is built from
 * the last subscriber back to its source. A source made by create runs its body on the first
 * positive request, once per subscription. Nothing is emitted until the subscriber at the end asks
 * for items: LambdaSubscriber, or an inner subscriber of flatMap or switchIfError, asks for
 * Long.MAX_VALUE in onSubscribe. Relay and Source keep a done flag, so at most one error or
 * completion gets past them. Disposing the returned LambdaSubscriber cancels up the chain to the
 * Source, which then drops later signals. Subscribing runs on the calling thread unless
 * subscribeOn hands it to an executor.
 */
public abstract class Flow<T> implements Publisher<T> {
    protected abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }

    public static <T> Flow<T> create(Action1<? super Emitter<T>> source) {
        return new Flow<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                subscriber.onSubscribe(new Source<>(subscriber, source));
            }
        };
    }

    @SafeVarargs
    public static <T> Flow<T> just(T... items) {
        return fromIterable(Arrays.asList(items));
    }

    public static <T> Flow<T> fromIterable(Iterable<T> items) {
        return create(emitter -> {
            for (T item : items) {
                emitter.onNext(item);
            }
            emitter.onComplete();
        });
    }

    public static <T> Flow<T> error(Throwable error) {
        return create(emitter -> emitter.onError(error));
    }

    public static <T> Flow<T> fromCallable(Callable<? extends T> callable) {
        return create(emitter -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                emitter.onError(e);
                return;
            }
            if (value != null) {
                emitter.onNext(value);
            }
            emitter.onComplete();
        });
    }

    public static <T> Flow<T> fromRunnable(Runnable runnable) {
        return create(emitter -> {
            runnable.run();
            emitter.onComplete();
        });
    }

    public <R> Flow<R> map(Function1<? super T, ? extends R> mapper) {
        return lift(down -> new Relay<T, R>(down) {
            @Override
            public void onNext(T item) {
                R value;
                try {
                    value = mapper.apply(item);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (!done) {
                    downstream.onNext(value);
                }
            }
        });
    }

    public Flow<T> filter(Predicate1<? super T> predicate) {
        return lift(down -> new Relay<T, T>(down) {
            @Override
            public void onNext(T item) {
                boolean pass;
                try {
                    pass = predicate.test(item);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (pass && !done) {
                    downstream.onNext(item);
                }
            }
        });
    }

    /** Each item's flow is subscribed at once; completion waits for the source and every inner flow. */
    public <R> Flow<R> flatMap(Function1<? super T, ? extends Publisher<? extends R>> mapper) {
        return lift(down -> new Relay<T, R>(down) {
            final AtomicInteger active = new AtomicInteger(1);

            @Override
            public void onNext(T item) {
                Publisher<? extends R> inner;
                try {
                    inner = mapper.apply(item);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                active.incrementAndGet();
                inner.subscribe(new Subscriber<R>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(R value) {
                        synchronized (downstream) {
                            if (!done) {
                                downstream.onNext(value);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fail(error);
                    }

                    @Override
                    public void onComplete() {
                        if (active.decrementAndGet() == 0) {
                            complete();
                        }
                    }
                });
            }

            @Override
            public void onComplete() {
                if (active.decrementAndGet() == 0) {
                    complete();
                }
            }
        });
    }

    /** The first item, then completion; a source without items completes empty. */
    public Flow<T> singleOrEmpty() {
        return lift(down -> new Relay<T, T>(down) {
            @Override
            public void onNext(T item) {
                if (!done) {
                    upstream.cancel();
                    downstream.onNext(item);
                    complete();
                }
            }
        });
    }

    public Flow<T> doOnNext(Action1<? super T> action) {
        return lift(down -> new Relay<T, T>(down) {
            @Override
            public void onNext(T item) {
                try {
                    action.invoke(item);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (!done) {
                    downstream.onNext(item);
                }
            }
        });
    }

    public Flow<T> doOnError(Action1<? super Throwable> action) {
        return lift(down -> new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                action.invoke(error);
                super.onError(error);
            }
        });
    }

    public Flow<T> doOnTerminate(Action0 action) {
        return lift(down -> new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                action.invoke();
                super.onError(error);
            }

            @Override
            public void onComplete() {
                action.invoke();
                super.onComplete();
            }
        });
    }

    /** On an error, the flow that the function gives for it carries on in its place. */
    public Flow<T> switchIfError(Function1<? super Throwable, ? extends Publisher<? extends T>> fallback) {
        return lift(down -> new Relay<T, T>(down) {
            final AtomicReference<Subscription> fallbackSubscription = new AtomicReference<>();

            @Override
            public void onError(Throwable error) {
                Publisher<? extends T> next;
                try {
                    next = fallback.apply(error);
                } catch (Throwable e) {
                    super.onError(e);
                    return;
                }
                next.subscribe(new Subscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        fallbackSubscription.set(subscription);
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(T item) {
                        downstream.onNext(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        downstream.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        downstream.onComplete();
                    }
                });
            }

            @Override
            public void cancel() {
                super.cancel();
                Subscription subscription = fallbackSubscription.get();
                if (subscription != null) {
                    subscription.cancel();
                }
            }
        });
    }

    public Flow<T> subscribeOn(Executor executor) {
        Flow<T> source = this;
        return new Flow<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                executor.execute(() -> source.subscribe(subscriber));
            }
        };
    }

    public Flow<T> observeOn(Executor executor) {
        return new ObserveOnFlow<>(this, executor);
    }

    public Disposable subscribe() {
        return subscribe(item -> {
        });
    }

    public Disposable subscribe(Action1<? super T> onNext) {
        return subscribe(onNext, error -> Log.w("Flow", "Unhandled flow error", error));
    }

    public Disposable subscribe(Action1<? super T> onNext, Action1<? super Throwable> onError) {
        LambdaSubscriber<T> subscriber = new LambdaSubscriber<>(onNext, onError);
        subscribe(subscriber);
        return subscriber;
    }

    private <R> Flow<R> lift(Function<Subscriber<? super R>, Subscriber<? super T>> operator) {
        Flow<T> source = this;
        return new Flow<R>() {
            @Override
            protected void subscribeActual(Subscriber<? super R> subscriber) {
                source.subscribe(operator.apply(subscriber));
            }
        };
    }

    /** A step between a source and its subscriber: passes requests up and signals down. */
    abstract static class Relay<T, R> implements Subscriber<T>, Subscription {
        final Subscriber<? super R> downstream;
        Subscription upstream;
        volatile boolean done;

        Relay(Subscriber<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        /** Passes the item on as it is (for steps that keep the item type). */
        @Override
        @SuppressWarnings("unchecked")
        public void onNext(T item) {
            if (!done) {
                downstream.onNext((R) item);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            complete();
        }

        final void complete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        final void fail(Throwable error) {
            upstream.cancel();
            onError(error);
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }

    /** The source of create: runs its body on the first request. */
    static final class Source<T> implements Emitter<T>, Subscription {
        private final Subscriber<? super T> downstream;
        private final Action1<? super Emitter<T>> body;
        private final AtomicBoolean started = new AtomicBoolean();
        private volatile boolean cancelled;
        private volatile boolean done;

        Source(Subscriber<? super T> downstream, Action1<? super Emitter<T>> body) {
            this.downstream = downstream;
            this.body = body;
        }

        @Override
        public void request(long n) {
            if (n > 0 && started.compareAndSet(false, true)) {
                try {
                    body.invoke(this);
                } catch (Throwable e) {
                    onError(e);
                }
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public void onNext(T item) {
            if (!cancelled && !done) {
                downstream.onNext(item);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!cancelled && !done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!cancelled && !done) {
                done = true;
                downstream.onComplete();
            }
        }
    }

    /** The end of a flow: hands items and the error to its actions; dispose cancels it. */
    static final class LambdaSubscriber<T> implements Subscriber<T>, Disposable {
        private final Action1<? super T> onNext;
        private final Action1<? super Throwable> onError;
        private final AtomicReference<Subscription> subscription = new AtomicReference<>();
        private volatile boolean disposed;

        LambdaSubscriber(Action1<? super T> onNext, Action1<? super Throwable> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (subscription.compareAndSet(null, s) && !disposed) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onNext(T item) {
            if (!disposed) {
                onNext.invoke(item);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!disposed) {
                onError.invoke(error);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void dispose() {
            disposed = true;
            Subscription s = subscription.get();
            if (s != null) {
                s.cancel();
            }
        }
    }
}
