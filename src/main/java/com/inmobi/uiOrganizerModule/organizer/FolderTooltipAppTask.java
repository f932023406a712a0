/*
 * Wraps one of two deferred actions in a single Runnable, chosen by taskType and fed by three
 * untyped fields that run() casts to what that action needs.
 */
package com.inmobi.uiOrganizerModule.organizer;

import kotlin.jvm.functions.Function0;
import com.inmobi.uiOrganizerModule.data.App;
import com.inmobi.uiutilmodule.view.AdaptiveIconView;
import com.inmobi.utilmodule.commonEntities.ConfigTooltipSetting;

public final class FolderTooltipAppTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object settingOrAdapter;
    public final Object payload;

    /**
     * Callers must pass objects whose run-time types match the branch that taskType selects, or
     * run() throws ClassCastException.
     */
    public FolderTooltipAppTask(Object target, Object settingOrAdapter, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.settingOrAdapter = settingOrAdapter;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Type 0 runs the tooltip setting step with a fragment, a setting and a callback; every
        // other value binds an App to an icon view through the adapter.
        switch (this.taskType) {
            case 0:
                SettingTooltipSteps.runTooltipSettingTask((FolderHomeOrganizerFragment) this.target, (ConfigTooltipSetting) this.settingOrAdapter, (Function0) this.payload);
                return;
            default:
                FolderHomeOrganizerPagerAdapter.bindAppIcon((AdaptiveIconView) this.target, (FolderHomeOrganizerPagerAdapter) this.settingOrAdapter, (App) this.payload);
                return;
        }
    }
}
