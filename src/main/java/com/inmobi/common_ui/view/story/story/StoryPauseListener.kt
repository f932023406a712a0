package com.inmobi.common_ui.view.story.story

/**
 * Told when a progress segment starts and when it finishes.
 */
interface StoryPauseListener {
    fun onStartProgress()
    fun onFinishProgress()
}
