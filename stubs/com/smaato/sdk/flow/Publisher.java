// Stand-in for the Smaato ads SDK, which no registry serves: a source of items for subscribers (flow).
package com.smaato.sdk.flow;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
