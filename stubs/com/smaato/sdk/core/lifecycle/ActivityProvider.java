// Stand-in for the Smaato ads SDK (core.lifecycle.ActivityProvider), which no registry serves: gives
// the activity in front, from the one holder of the current activity.
package com.smaato.sdk.core.lifecycle;

import com.inmobi.installer.logger.ActivityHolder;
import com.inmobi.installer.logger.ActivityRegistry;

public final class ActivityProvider {
    private ActivityProvider() {
    }

    public static ActivityHolder get() {
        return ActivityRegistry.holder;
    }
}
