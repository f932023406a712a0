// Stand-in for the Smaato ads SDK (util.Consumer), which no registry serves: a consumer of one value.
package com.smaato.sdk.util;

public interface Consumer<T> {
    void accept(T value);
}
