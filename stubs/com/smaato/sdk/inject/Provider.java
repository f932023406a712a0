// Stand-in for the Smaato ads SDK (inject.Provider), which no registry serves: gives a value.
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
