// Stand-in for sqlite-framework's DBRefHolder (package-private there): holds the wrapper of the
// framework database that an open helper has handed out.
package com.inmobi.installer.logger;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DbReference {
    public FrameworkSQLiteDatabase db;
}
