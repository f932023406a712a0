// Stand-in for the Smaato ads SDK (core.util.fi.Predicate), which no registry serves: tests a value.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
