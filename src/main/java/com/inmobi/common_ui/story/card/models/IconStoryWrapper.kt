package com.inmobi.common_ui.story.card.models

import com.inmobi.common_ui.view.story.newimpl.StoryWrapper

/**
 * A story thumbnail that also shows its icon.
 */
open class IconStoryWrapper(title: String, icon: String, banner: String) : StoryWrapper(title, icon, banner)
