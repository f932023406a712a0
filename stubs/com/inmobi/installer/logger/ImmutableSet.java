// Stand-in for Guava's ImmutableSet as the copied code extends it (Guava's own cannot be subclassed
// outside its package): a read-only set that copies itself into arrays and gives itself as a list.
package com.inmobi.installer.logger;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractSet;

public abstract class ImmutableSet<E> extends AbstractSet<E> {
    @Override
    public abstract UnmodifiableIterator<E> iterator();

    public int copyIntoArray(Object[] dst, int offset) {
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    public ImmutableList<E> asList() {
        return ImmutableList.copyOf(this);
    }

    public abstract boolean isPartialView();
}
