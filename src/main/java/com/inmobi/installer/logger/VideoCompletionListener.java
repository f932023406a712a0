/*
 * Callback for a completed video whose default does nothing, so overriding is optional.
 */
package com.inmobi.installer.logger;

import android.view.View;

public interface VideoCompletionListener {
    default void onVideoCompleted(View view) {
    }
}
