/*
 * Static helpers for key event dispatch: one for the step before the view hierarchy and one that
 * hands the event to a supplied super-dispatcher.
 */
package com.inmobi.installer.logger;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class KeyEventDispatch {

    /**
     * Returns false for every view and event.
     */
    public static boolean dispatchBeforeHierarchy(@NonNull View view, @NonNull KeyEvent event) {
        WeakHashMap<View, ViewEntry> viewEntries = ViewCompatHelper.viewEntries;
        return false;
    }

    @SuppressLint("LambdaLast")
    public static boolean dispatchKeyEvent(
            @NonNull SuperDispatcher superDispatcher, View view, Window.Callback callback,
            @NonNull KeyEvent event) {

        // With no dispatcher the event is reported as unhandled. The view and window callback
        // arguments are not consulted.
        return superDispatcher != null ? superDispatcher.superDispatchKeyEvent(event) : false;
    }

    /**
     * Calls the super implementation of key event dispatch.
     */
    public interface SuperDispatcher {
        /**
         * Returns true when the event was consumed.
         */
        boolean superDispatchKeyEvent(@NonNull KeyEvent event);
    }

}
