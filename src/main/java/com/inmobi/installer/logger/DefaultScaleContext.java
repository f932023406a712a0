/*
 * Coroutine context element whose motion duration scale is always 1.0. A single shared INSTANCE is
 * meant to be reused. Folding, key lookup, key removal and combining all delegate to
 * MotionDurationScale.DefaultImpls, so the element acts like any other single context element.
 */
package com.inmobi.installer.logger;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class DefaultScaleContext implements MotionDurationScale {
    @NotNull
    public static final DefaultScaleContext INSTANCE = new DefaultScaleContext();

    @Override
    public float getScaleFactor() {
        // A constant, so every caller gets the same factor no matter when or where it asks.
        return 1.0f;
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return MotionDurationScale.DefaultImpls.fold(this, r, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return MotionDurationScale.DefaultImpls.plus(this, coroutineContext);
    }
}
