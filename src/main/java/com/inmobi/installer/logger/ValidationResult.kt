/*
 * Represents a validation outcome: either valid, or invalid with a reason.
 */
package com.inmobi.installer.logger

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val reason: String) : ValidationResult()
}
