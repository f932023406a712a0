package com.inmobi.installer.logger

/**
 * String building helpers for Java callers.
 */
object CapacityHelper {
    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
