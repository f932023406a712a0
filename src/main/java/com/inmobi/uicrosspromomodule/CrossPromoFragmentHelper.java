/*
 * Keeps one int position in a static field, so every caller through INSTANCE shares it; it is 0
 * until setPosition is called.
 */
package com.inmobi.uicrosspromomodule;

import org.jetbrains.annotations.NotNull;

public final class CrossPromoFragmentHelper {

    @NotNull
    public static final CrossPromoFragmentHelper INSTANCE = new CrossPromoFragmentHelper();
    private static int positiion;

    private CrossPromoFragmentHelper() {
    }

    public final int getPosition() {
        return positiion;
    }

    public final void setPosition(int position) {
        positiion = position;
    }
}
