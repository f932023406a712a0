/*
 * Five swipe states, each constructed with a string equal to its constant name.
 */
package com.inmobi.uifullscreentakeover.analytics;

public enum ShortcutSwipeState {
    COLLAPSED("COLLAPSED"),
    EXPANDED("EXPANDED"),
    DRAGGING_DOWN("DRAGGING_DOWN"),
    DRAGGING_UP("DRAGGING_UP"),
    DISMISSED("DISMISSED");

    ShortcutSwipeState(String value) {
    }
}
