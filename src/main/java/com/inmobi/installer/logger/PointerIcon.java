/*
 * Exposes four pointer icons through a Companion holder. Each constant is fetched once from
 * PointerIcons when PointerIconConstants is first initialized, and getDefault returns the DEFAULT
 * one.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public interface PointerIcon {
    @NotNull
    PointerIconConstants Companion = PointerIconConstants.INSTANCE;

    final class PointerIconConstants {
        public static final PointerIconConstants INSTANCE = new PointerIconConstants();
        @NotNull
        public static final PointerIcon DEFAULT = PointerIcons.getPointerIconDefault();
        @NotNull
        public static final PointerIcon CROSSHAIR = PointerIcons.getPointerIconCrosshair();
        @NotNull
        public static final PointerIcon TEXT = PointerIcons.getPointerIconText();
        @NotNull
        public static final PointerIcon HAND = PointerIcons.getPointerIconHand();

        @NotNull
        public final PointerIcon getDefault() {
            return DEFAULT;
        }
    }
}
