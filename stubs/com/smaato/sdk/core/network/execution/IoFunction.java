// Stand-in for the Smaato ads SDK, which no registry serves: a function that may do I/O.
package com.smaato.sdk.core.network.execution;

public interface IoFunction {
    Object apply(Object input);
}
