// Stand-in for the Smaato ads SDK (flow.Predicate1), which no registry serves: tests one value.
package com.smaato.sdk.flow;

public interface Predicate1<T> {
    boolean test(T value);
}
