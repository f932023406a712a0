// Stand-in for guava's ImmutableTable base classes (package-private there): a table held as a map
// of rows, with its cell count.
package com.inmobi.installer.logger;

import com.google.common.collect.ImmutableMap;

public abstract class ImmutableTableBase<R, C> {
    public final ImmutableMap<?, ?> rowMap;
    public final int size;

    public ImmutableTableBase(ImmutableMap<?, ?> rowMap, int size) {
        this.rowMap = rowMap;
        this.size = size;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
