package com.inmobi.uifullscreentakeover.util

/**
 * The folder categories the full-screen takeover can show.
 */
enum class FstFolderCategoryEnum {
    GAMES
}
