/*
 * List iterator adapter over a delegate of zzbfu elements that returns each element's name().
 * Backward moves and index queries pass straight to the delegate, while set and add are refused.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzbfu;

import java.util.ListIterator;

public abstract class NameListIterator extends WrappingIterator implements ListIterator {

    public NameListIterator(ListIterator iterator) {
        super(iterator);
    }


    @Override
    public final Object previous() {
        // Fails with ClassCastException if the delegate holds anything other than zzbfu.
        return ((zzbfu) ((ListIterator) this.delegate).previous()).name();
    }


    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }


    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }


    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }


    @Override
    public final void set(Object element) {
        // Writing through this view is not supported; both set and add throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

}
