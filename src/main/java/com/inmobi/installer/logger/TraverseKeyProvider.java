/*
 * A ModifierNode that supplies a non-null key object on request.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public interface TraverseKeyProvider extends ModifierNode {
    @NotNull
    Object getTraverseKey();
}
