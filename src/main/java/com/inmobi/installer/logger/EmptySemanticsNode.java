/*
 * A modifier node that joins semantics but adds nothing, because applySemantics leaves the scope
 * untouched.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class EmptySemanticsNode extends Modifiers.Node implements SemanticsModifier {

    @Override
    public void applySemantics(@NotNull SemanticsScope semanticsScope) {
        // do nothing
    }
}
