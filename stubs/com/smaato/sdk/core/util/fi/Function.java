// Stand-in for the Smaato ads SDK, which no registry serves: a function of one argument.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
