// Stand-in for the Smaato ads SDK (util.Disposable), which no registry serves: something that can be
// cancelled, such as a subscription; addTo hands it to a group that cancels it with the rest.
package com.smaato.sdk.util;

public interface Disposable {
    void dispose();

    default Disposable addTo(Disposables disposables) {
        disposables.add(this);
        return this;
    }
}
