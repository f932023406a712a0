package com.inmobi.common_ui.oldStory.model

import java.io.Serializable

/**
 * The stories StoryActivity pages through, by key, in order.
 */
class StoryData(val data: LinkedHashMap<String, StoryDetail>) : Serializable
