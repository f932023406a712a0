package com.inmobi.utilmodule.commonEntities

/** How many programmatic ad slots the recommendations ask for, and with which ad units. */
data class FusionAdParamConstraints(
    var numOfSlotsRequested: Int = 0,
    var programmaticEnabled: Int = 0,
    var adUnitId: List<String>? = null
)
