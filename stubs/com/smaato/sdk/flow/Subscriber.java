// Stand-in for the Smaato ads SDK, which no registry serves: the receiver of a flow's items.
package com.smaato.sdk.flow;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}
