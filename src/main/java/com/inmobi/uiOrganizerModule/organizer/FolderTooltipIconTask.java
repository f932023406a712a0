/*
 * Runnable with two argument slots that dispatches on taskType: 0 runs a tooltip step for a
 * fragment with a callback, and any other value applies an IconObject to an AdaptiveIconView.
 */
package com.inmobi.uiOrganizerModule.organizer;

import kotlin.jvm.functions.Function0;
import com.inmobi.uiutilmodule.view.AdaptiveIconView;
import com.inmobi.uiutilmodule.view.IconObject;

public final class FolderTooltipIconTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    /**
     * The arguments stay untyped until run() casts them, so a mismatched pair fails with
     * ClassCastException only when the task runs.
     */
    public FolderTooltipIconTask(Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                SettingTooltipSteps.runTooltipTask((FolderHomeOrganizerFragment) this.target, (Function0) this.argument);
                return;
            default:
                FolderHomeOrganizerPagerAdapter.applyIconObject((AdaptiveIconView) this.target, (IconObject) this.argument);
                return;
        }
    }
}
