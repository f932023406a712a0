package com.inmobi.uiOrganizerModule.organizer;

import com.inmobi.utilmodule.commonEntities.ConfigTooltipSetting;

import kotlin.jvm.functions.Function0;

/**
 * The tooltip steps that FolderTooltipAppTask and FolderTooltipIconTask (type 0) post: show the
 * organizer's tooltip, then run what follows it.
 */
public final class SettingTooltipSteps {
    private SettingTooltipSteps() {
    }

    public static void runTooltipSettingTask(FolderHomeOrganizerFragment fragment, ConfigTooltipSetting setting, Function0 next) {
        runTooltipTask(fragment, next);
    }

    public static void runTooltipTask(FolderHomeOrganizerFragment fragment, Function0 next) {
        fragment.showTooltip();
        next.invoke();
    }
}
