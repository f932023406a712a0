package com.inmobi.common_ui.view.eventListener

/**
 * Listener of a news card's bookmark icon, held by its binding.
 */
interface BookmarkIconClickListener
