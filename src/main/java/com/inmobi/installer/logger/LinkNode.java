/*
 * Immutable pair of previous and next references in which ChainEnd.INSTANCE marks a missing
 * neighbour; the with methods return changed copies and leave this node untouched.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class LinkNode {
    public final Object next;
    public final Object previous;

    public LinkNode(Object previous) {
        // A node built from one value has no next neighbour.
        this(previous, ChainEnd.INSTANCE);
    }

    public final Object getNext() {
        return this.next;
    }

    public final boolean getHasNext() {
        // Compares by identity with the sentinel only, so a null neighbour still counts as
        // present.
        return this.next != ChainEnd.INSTANCE;
    }

    public final Object getPrevious() {
        return this.previous;
    }

    public final boolean getHasPrevious() {
        return this.previous != ChainEnd.INSTANCE;
    }

    @NotNull
    public final LinkNode withNext(Object next) {
        return new LinkNode(this.previous, next);
    }

    @NotNull
    public final LinkNode withPrevious(Object previous) {
        return new LinkNode(previous, this.next);
    }

    public LinkNode(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    public LinkNode() {
        this(ChainEnd.INSTANCE, ChainEnd.INSTANCE);
    }
}
