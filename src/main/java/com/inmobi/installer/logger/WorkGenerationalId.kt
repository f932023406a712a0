/*
 * Pairs a work spec id with a generation; pairs with equal fields compare equal.
 */
package com.inmobi.installer.logger

data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
