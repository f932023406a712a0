/*
 * Modifier element with optional callbacks for placement and remeasuring; both default to doing
 * nothing.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public interface LayoutObserver extends ModifierElement {

    default void onPlaced(@NotNull LayoutPlacement coordinates) { }
    default void onRemeasured_ozmzZPI(long size) { }

}
