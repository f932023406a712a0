/*
 * Iterator that walks one iterator to its end and then another, wrapping each element as a string
 * in zzat.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {

    public final Iterator first;
    public final Iterator second;


    public ConcatIterator(Iterator first,    Iterator second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean hasNext() {
        // True while either source still has elements, so the combined iterator ends only when
        // both are used up.
        return this.first.hasNext() || this.second.hasNext();
    }


    // Integers from the first iterator, then strings from the second, each wrapped.
    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            // The first source must yield Integers; any other element type fails the cast with
            // ClassCastException.
            return new zzat(((Integer) this.first.next()).toString());
        }
        if (!this.second.hasNext()) {
            // Both sources are empty here, so next past the end raises NoSuchElementException, as
            // the Iterator contract expects.
            throw new NoSuchElementException();
        }
        return new zzat((String) this.second.next());
    }

}
