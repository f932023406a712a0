/*
 * Read-only iterator over source.a that yields each element as a String and rejects removal.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzhbc;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator delegate;

    public StringIterator(zzhbc source) {
        this.delegate = source.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Each element is cast to String, so a non-String element throws ClassCastException here.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
