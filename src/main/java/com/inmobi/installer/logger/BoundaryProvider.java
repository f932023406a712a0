/*
 * Computes a long boundary value from text layout info and an int argument.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public interface BoundaryProvider {
    long getBoundary_fzxv0v0(@NotNull TextLayoutInfo textLayoutInfo, int i);
}
