// Stand-in for the Smaato ads SDK (core.util.fi.BiConsumer), which no registry serves: a consumer
// of two values.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
