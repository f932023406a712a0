// Stand-in for androidx.core's ViewCompat internals (AccessibilityViewProperty and the API 30 state
// description calls are package-private there): a view property kept in the framework where the
// SDK has it, else in a view tag.
package com.inmobi.installer.logger;

import android.os.Build;
import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public abstract static class ViewProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public ViewProperty(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract void setValue(View view, Object value);

        public abstract Object getValue(View view);

        public boolean isDifferent(Object a, Object b) {
            return a == null ? b != null : !a.equals(b);
        }

        public void set(View view, Object value) {
            if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
                setValue(view, value);
            } else if (isDifferent(get(view), value)) {
                view.setTag(tagKey, value);
            }
        }

        public Object get(View view) {
            if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
                return getValue(view);
            }
            Object value = view.getTag(tagKey);
            return type.isInstance(value) ? value : null;
        }
    }

    /** The framework's state description of a view (API 30). */
    public static final class TextAccess {
        private TextAccess() {
        }

        public static void setCharSequence(View view, CharSequence value) {
            view.setStateDescription(value);
        }

        public static CharSequence getCharSequence(View view) {
            return view.getStateDescription();
        }
    }
}
