/*
 * Holds the check-mark tint settings for one CheckedTextView and applies them to its check-mark
 * drawable. Callers set the tint fields and their has-flags, then call applyCheckMarkTint, which
 * tints a wrapped copy of the current drawable and installs it on the view.
 */
package com.inmobi.installer.logger;

import androidx.core.widget.CheckedTextViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

public final class CheckedTextViewHelper {
    @NonNull
    public final CheckedTextView view;

    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    /**
     * The has-flags, not null checks, decide which settings are applied, so a flagged null list is
     * still passed to setTintList.
     */
    public boolean hasCheckMarkTintList = false;
    public boolean hasCheckMarkTintMode = false;
    public boolean hasPendingUpdate;

    public CheckedTextViewHelper(@NonNull CheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {

        final Drawable checkMarkDrawable = CheckedTextViewCompat.getCheckMarkDrawable(view);
        // Does nothing if the view has no check mark or neither flag is set.
        if (checkMarkDrawable != null && (hasCheckMarkTintList || hasCheckMarkTintMode)) {
            // mutate keeps the tint from spreading to other views that share the same drawable
            // state.
            Drawable drawable = DrawableCompat.wrap(checkMarkDrawable).mutate();

            if (hasCheckMarkTintList) {
                DrawableCompat.setTintList(drawable, checkMarkTintList);
            }
            if (hasCheckMarkTintMode) {
                DrawableCompat.setTintMode(drawable, checkMarkTintMode);
            }

            // Gives a stateful drawable the view's current state so the tint list picks the
            // matching color at once.
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(drawable);
        }
    }

}
