// Stand-in for the Smaato ads SDK (flow.Action1), which no registry serves: an action on one value.
package com.smaato.sdk.flow;

public interface Action1<T> {
    void invoke(T value);
}
