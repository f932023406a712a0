// Stand-in for the Smaato ads SDK (core.util.fi.NullableSupplier), which no registry serves: gives a
// value, which may be null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
