package com.inmobi.common_ui.oldStory.model

import java.io.Serializable

/**
 * One story of the story map; an app extends it with what its ContentBinder shows.
 */
open class StoryDetail : Serializable
