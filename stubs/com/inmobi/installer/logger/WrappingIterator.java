// Stand-in for an internal of Guava's collections as copied into play-services-ads (the transforming
// iterator, which the copied code names WrappingIterator): iterates its delegate.
package com.inmobi.installer.logger;

import java.util.Iterator;

public abstract class WrappingIterator implements Iterator {
    public final Iterator delegate;

    public WrappingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
