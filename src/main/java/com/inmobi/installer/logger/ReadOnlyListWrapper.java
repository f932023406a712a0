/*
 * Presents a list as a List that also implements RandomAccess, backed by
 * Collections.unmodifiableList. Every method delegates to that view, so reads behave like the
 * source list. Every mutating call, including those made through iterators and subLists, throws
 * UnsupportedOperationException. The view is not a copy: changes made to the source list through
 * another reference show through.
 */
package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListWrapper<E> implements List<E>, RandomAccess {

    /**
     * Holds the unmodifiable view rather than the caller's list; passing a null list makes the
     * constructor throw NullPointerException.
     */
    public final List<E> list;

    public ReadOnlyListWrapper(List<E> list) {
        this.list = Collections.unmodifiableList(list);
    }

    @NonNull
    public static <E> ReadOnlyListWrapper<E> from(E... items) {
        // Arrays.asList wraps the varargs array without copying, so later writes into a passed
        // array appear in the wrapper. With no arguments the list is empty.
        return new ReadOnlyListWrapper<>(Arrays.asList(items));
    }

    @NonNull
    public static <E> ReadOnlyListWrapper<E> from(@NonNull List<E> list) {
        return new ReadOnlyListWrapper<>(list);
    }

    @Override
    public boolean add(@NonNull E e) {
        // Like every mutator here, this reaches the unmodifiable view and throws
        // UnsupportedOperationException instead of changing the list.
        return list.add(e);
    }

    @Override
    public void add(int index, @NonNull E element) {
        list.add(index, element);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        return list.addAll(c);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        return list.addAll(index, c);
    }

    @NonNull
    @Override
    public ListIterator<E> listIterator() {
        return list.listIterator();
    }

    @Override
    public boolean remove(Object o) {
        return list.remove(o);
    }

    @Override
    public Object[] toArray() {
        return list.toArray();
    }

    @NonNull
    @Override
    public ListIterator<E> listIterator(int index) {
        return list.listIterator(index);
    }

    @Override
    public E remove(int index) {
        return list.remove(index);
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return list.toArray(a);
    }

    @Override
    public void clear() {
        list.clear();
    }

    @Override
    public boolean contains(Object o) {
        return list.contains(o);
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return list.containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
        // Delegates to the source list, so the wrapper equals any List with the same elements in
        // the same order, and hashCode below stays consistent with that.
        return list.equals(o);
    }

    @NonNull
    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return list.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<E> iterator() {
        return list.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return list.lastIndexOf(o);
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        return list.removeAll(c);
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        return list.retainAll(c);
    }

    @NonNull
    @Override
    public E set(int index, @NonNull E element) {
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }

    @NonNull
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // The returned sublist is itself an unmodifiable view over the same range.
        return list.subList(fromIndex, toIndex);
    }
}
