package com.inmobi.common_ui.oldStory.listeners

import java.io.Serializable

/**
 * Listener of the gestures on a story, handed to StoryActivity in its extras.
 */
interface StoryGestureListener : Serializable
