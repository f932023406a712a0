/*
 * An autofill field descriptor whose getters each return null, with equality defined over the
 * results of those three getters.
 */
package com.inmobi.installer.logger

class AutofillField {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type is unequal. Otherwise the types, fill callback and bounding box
        // are compared in turn, and the first mismatch returns false.
        val that = other as? AutofillField ?: return false
        if (getAutofillTypes() != that.getAutofillTypes()) return false
        if (getOnFill() != that.getOnFill()) return false
        if (getBoundingBox() != that.getBoundingBox()) return false
        return true
    }

    fun getAutofillTypes(): List<AutofillKind>? = null

    fun getBoundingBox(): BoundsRect? = null

    fun getOnFill(): ((String) -> Unit)? = null

    override fun hashCode(): Int = throw NullPointerException()
}
