// Stand-in for the Smaato ads SDK (an internal that the copied code names ActivityValues), which no
// registry serves: what an activity is known by (its class name) and the extras it was started with.
package com.inmobi.installer.logger;

import android.app.Activity;

public final class ActivityValues {
    private ActivityValues() {
    }

    public static Object value(Activity activity) {
        return activity.getClass().getName();
    }

    public static Object extra(Activity activity) {
        return activity.getIntent() == null ? null : activity.getIntent().getExtras();
    }
}
