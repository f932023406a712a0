/*
 * Callbacks that a module implements in order to be initialised and to be told of app opens,
 * logouts, trigger displays and database migrations.
 */
package com.inmobi.installer.logger;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ModuleListener {
    void initialiseModule(@NotNull Context context);

    void onAppOpen(@NotNull Context context, @NotNull SessionContext sessionContext);

    /**
     * Receives two session contexts and two database infos, all marked non-null.
     */
    void onDatabaseMigration(@NotNull Context context, @NotNull SessionContext sessionContext, @NotNull SessionContext sessionContext2, @NotNull DatabaseInfo databaseInfo, @NotNull DatabaseInfo databaseInfo2);

    void onLogout(@NotNull Context context, @NotNull SessionContext sessionContext);

    void showTrigger(@NotNull Context context, @NotNull TriggerPayload triggerPayload, @NotNull SessionContext sessionContext);
}
