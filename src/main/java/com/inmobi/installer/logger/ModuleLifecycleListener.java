package com.inmobi.installer.logger;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * A listener interface for an SDK module, notified of initialisation and session events.
 */
public interface ModuleLifecycleListener {

    /**
     * Called when the SDK module is initialised.
     *
     * @param context application context
     */

    void initialiseModule(@NotNull Context context);

    /**
     * Called when the app is opened.
     *
     * @param context,sessionContext
     */
    void onAppOpen(@NotNull Context context, @NotNull SessionContext sessionContext);

    /**
     * Called when the user logs out.
     *
     * @param context,sessionContext current user session data.
     */
    void onLogout(@NotNull Context context, @NotNull SessionContext sessionContext);

    /**
     * Called when DB migration takes place.
     *
     * @param context
     * @param existingSesContext existing SC
     * @param newSesContext      new SC to which DB needs to be migrated
     * @param existingDbInfo
     * @param currentDbInfo      DB info based on new SC
     */
    void onDatabaseMigration(@NotNull Context context, @NotNull SessionContext existingSesContext,
                             @NotNull SessionContext newSesContext, @NotNull DatabaseInfo existingDbInfo,
                             @NotNull DatabaseInfo currentDbInfo);

    /**
     * Called when campaigns should be synced.
     *
     * @param context
     * @param sessionContext current user data
     */

    void syncCampaigns(@NotNull Context context, @NotNull SessionContext sessionContext);
}
