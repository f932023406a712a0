/*
 * Connects a view's text to the ViewHelper property mechanism. Values are written and read as a
 * CharSequence through ViewHelper.TextAccess, and change detection compares text content rather
 * than object identity.
 */
package com.inmobi.installer.logger;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceProperty extends ViewHelper.ViewProperty {
    @Override
    public final void setValue(View view, Object value) {
        ViewHelper.TextAccess.setCharSequence(view, (CharSequence) value);
    }

    @Override
    public final boolean isDifferent(Object a, Object b) {
        // TextUtils.equals counts two nulls as equal and compares contents otherwise, so a String
        // and a styled CharSequence with the same characters count as unchanged.
        return !TextUtils.equals((CharSequence) a, (CharSequence) b);
    }

    @Override
    public final Object getValue(View view) {
        return ViewHelper.TextAccess.getCharSequence(view);
    }

    public CharSequenceProperty(int id, Class valueClass) {
        super(id, valueClass, 64, 30);
    }
}
