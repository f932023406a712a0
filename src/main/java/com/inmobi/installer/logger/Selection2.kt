/*
 * Describes a text selection by its start and end anchors, each a direction, offset and selectable
 * id, plus whether the handles crossed.
 */
package com.inmobi.installer.logger

data class Selection2(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean
) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"

    data class AnchorInfo(
        val direction: ResolvedTextDirection,
        val offset: Int,
        val selectableId: Long
    )
}
