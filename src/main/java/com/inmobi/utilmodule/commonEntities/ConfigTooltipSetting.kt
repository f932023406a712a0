package com.inmobi.utilmodule.commonEntities

/** The configured setting of a folder tooltip. */
interface ConfigTooltipSetting
