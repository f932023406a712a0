package com.inmobi.installer.logger

import android.content.Context

/** The "PreferencesStore" JavaScript object of the game web view; no page of the app calls a method of it. */
class PreferencesJsBridge(private val context: Context)
