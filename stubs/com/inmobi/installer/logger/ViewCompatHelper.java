// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager (package-private there): the
// views that registered for unhandled key events.
package com.inmobi.installer.logger;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap<View, ViewEntry> viewEntries = new WeakHashMap<>();

    private ViewCompatHelper() {
    }
}
