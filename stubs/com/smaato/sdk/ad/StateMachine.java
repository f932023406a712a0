// Stand-in for the Smaato ads SDK (ad.StateMachine), which no registry serves: moves through the
// states that each dispatched event maps to; state() tells subscribers each move as (previous, new),
// the last one first. An event dispatched while another is applied waits, merged by downEvent.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;
import com.smaato.sdk.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StateMachine<S, E> {
    private final List<Subscriber<? super Pair<S, S>>> subscribers = new CopyOnWriteArrayList<>();
    private S current;
    private Pair<S, S> lastMove;
    private E pending;
    private boolean running;

    protected StateMachine(int stateCount) {
    }

    public abstract S initialState();

    public abstract Flow<S> mapEventToState(E event);

    public E downEvent(E prev, E next) {
        return next;
    }

    public synchronized S currentState() {
        if (current == null) {
            current = initialState();
        }
        return current;
    }

    public void dispatch(E event) {
        synchronized (this) {
            if (running) {
                pending = pending == null ? event : downEvent(pending, event);
                return;
            }
            running = true;
        }
        E next = event;
        while (next != null) {
            mapEventToState(next).subscribe(this::moveTo);
            synchronized (this) {
                next = pending;
                pending = null;
                running = next != null;
            }
        }
    }

    private void moveTo(S state) {
        Pair<S, S> move;
        synchronized (this) {
            move = Pair.of(currentState(), state);
            current = state;
            lastMove = move;
        }
        for (Subscriber<? super Pair<S, S>> subscriber : subscribers) {
            subscriber.onNext(move);
        }
    }

    public Flow<Pair<S, S>> state() {
        return new Flow<Pair<S, S>>() {
            @Override
            protected void subscribeActual(Subscriber<? super Pair<S, S>> subscriber) {
                subscriber.onSubscribe(new Subscription() {
                    @Override
                    public void request(long n) {
                        Pair<S, S> move;
                        synchronized (StateMachine.this) {
                            if (subscribers.contains(subscriber)) {
                                return;
                            }
                            subscribers.add(subscriber);
                            move = lastMove;
                        }
                        if (move != null) {
                            subscriber.onNext(move);
                        }
                    }

                    @Override
                    public void cancel() {
                        subscribers.remove(subscriber);
                    }
                });
            }
        };
    }
}
