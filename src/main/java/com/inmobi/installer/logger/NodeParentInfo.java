/*
 * Placement scope that answers parent layout direction and parent width queries from the wrapped
 * LayoutNode.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class NodeParentInfo extends Placement.Scope {
    @NotNull
    public final LayoutNode layoutNode;

    public NodeParentInfo(@NotNull LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    @NotNull
    public LayoutDirection getParentLayoutDirection() {
        // Reads the resolved direction of that same node on each call.
        return this.layoutNode.getResolvedLayoutDirection();
    }

    @Override
    public int getParentWidth() {
        // The width comes from the given node, the direct parent.
        return this.layoutNode.getWidth();
    }
}
