// Stand-in for the Smaato ads SDK (core.util.fi.Consumer), which no registry serves: a consumer of
// one value.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
