/*
 * Shares one instance per process through getInstance, built with double-checked locking from the
 * first caller's application context.
 */
package com.inmobi.uiutilmodule.installer

import android.content.Context

/** The folder's connection to the installer; [register] opens it. One per process. */
class InstallerConnectionManager private constructor(val context: Context) {

    companion object {
        @Volatile
        private var instance: InstallerConnectionManager? = null

        fun getInstance(context: Context): InstallerConnectionManager = instance ?: synchronized(this) {
            instance ?: InstallerConnectionManager(context.applicationContext).also { instance = it }
        }
    }

    var isRegistered = false
        private set

    fun register() {
        // Only sets the flag; nothing here clears it, so isRegistered stays true once set.
        isRegistered = true
    }
}
