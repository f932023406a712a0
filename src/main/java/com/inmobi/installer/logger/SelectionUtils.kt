package com.inmobi.installer.logger

/**
 * The default is null, so hasSelection is false outside a provider.
 */
val LocalSelectionRegistrar: ProvidableCompositionLocal<SelectionRegistrar?> =
    compositionLocalOf { null }

/**
 * Checks whether the registrar holds a selection for [selectableId]
 */
fun SelectionRegistrar?.hasSelection(selectableId: Long): Boolean {
    // A null registrar or null subselections gives false.
    return this?.subselections?.containsKey(selectableId) ?: false
}
