// Stand-in for the Smaato ads SDK (flow.Action0), which no registry serves: an action without a value.
package com.smaato.sdk.flow;

public interface Action0 {
    void invoke();
}
