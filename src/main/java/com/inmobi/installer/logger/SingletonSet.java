/*
 * An immutable set holding exactly one element, answering size, membership, hashing, listing and
 * copying straight from that single field.
 */
package com.inmobi.installer.logger;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import javax.annotation.CheckForNull;

public final class SingletonSet<E> extends ImmutableSet<E> {
    public final transient E element;

    public SingletonSet(E element) {
        // Rejecting null here lets contains, hashCode and toString call the element without null
        // checks.
        this.element = Preconditions4.checkNotNull(element);
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return Iterators.singletonIterator(this.element);
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // The caller must leave room at offset; the return value is the next free index, so offset
        // 3 returns 4.
        dst[offset] = this.element;
        return offset + 1;
    }

    @Override
    public ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        // A null target yields false through equals rather than an exception.
        return this.element.equals(target);
    }

    @Override
    public final int hashCode() {
        // Equals the usual set hash, the sum of element hashes, which here is the one element's.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public String toString() {
        String elementToString = this.element.toString();
        // room for the element text plus the surrounding brackets
        int capacity = StringLengths.lengthPlus(elementToString, 2);
        return (new StringBuilder(capacity)).append('[').append(elementToString).append(']').toString();
    }
}
