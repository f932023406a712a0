/*
 * Extends the lifecycle contract with loading an ad for a Context and a string, and with showing
 * it.
 */
package com.inmobi.installer.logger;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AdController extends AdLifecycle {

    void loadAd(@NotNull Context context, String str);

    void showAd();

}
