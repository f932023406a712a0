/*
 * Callback for acting on an App by install or by website, each told whether the user started it.
 */
package com.inmobi.uiOrganizerModule.organizer;

import com.inmobi.uiOrganizerModule.data.App;

import org.jetbrains.annotations.NotNull;

public interface FolderOnAppInstallListener {
    void launchAppInstall(@NotNull App app, boolean isByUser);
    void launchAppWebsite(@NotNull App app, boolean isByUser);
}
