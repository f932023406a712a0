package com.inmobi.common_ui.bottomtabview.util

/**
 * The tab list's view types, by ordinal.
 */
enum class TabItemTypes {
    TEXT_ONLY_TAB,
    TEXT_WITH_ICON_TAB
}
