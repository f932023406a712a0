package com.inmobi.uiAppDiscoverModule.entities

/** An app shown on the discover screens. */
data class DiscoverAppItem(val packageName: String, val appName: String)
