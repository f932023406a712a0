/*
 * Bundles the tab items for a bottom bar with an isGame flag.
 */
package com.inmobi.common_ui.bottomtabview.model

data class TabData (val isGame: Boolean = false, val tabItems: List<TabItem>)
