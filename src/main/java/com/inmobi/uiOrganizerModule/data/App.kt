package com.inmobi.uiOrganizerModule.data

/**
 * An app of the folder's organizer.
 */
data class App(val packageName: String, val appName: String, val type: AppType = AppType.INSTALLED)
