// Stand-in for the Smaato ads SDK (flow.Function1), which no registry serves: maps one value.
package com.smaato.sdk.flow;

public interface Function1<T, R> {
    R apply(T value);
}
