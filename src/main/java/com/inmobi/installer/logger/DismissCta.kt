/*
 * Holds a read-only text value; only code in the same module can create one.
 */
package com.inmobi.installer.logger

class DismissCta internal constructor(val text: String) {
    override fun toString(): String = "DismissCta(text='$text')"
}
