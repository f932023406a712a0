/*
 * Declares a store that provides saved state to composable content under a key and can remove the
 * state held for a key.
 */
package com.inmobi.installer.logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface SaveableStateStore {
    void SaveableStateProvider(@NotNull Object key, @NotNull Function2<? super ComposerHandle, ? super Integer, Unit> content, ComposerHandle composer, int changed);

	void removeState(@NotNull Object key);
}
