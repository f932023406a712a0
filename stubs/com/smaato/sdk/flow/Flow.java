// Stand-in for the Smaato ads SDK, which no registry serves: a flow of items; each subscription runs
// its subscribeActual.
package com.smaato.sdk.flow;

public abstract class Flow<T> implements Publisher<T> {
    protected abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }
}
