// Stand-in for the Smaato ads SDK (flow.Emitter), which no registry serves: the sink that a created
// flow pushes its items into.
package com.smaato.sdk.flow;

public interface Emitter<T> {
    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}
