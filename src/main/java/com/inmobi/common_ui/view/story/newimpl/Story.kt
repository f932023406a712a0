package com.inmobi.common_ui.view.story.newimpl

/**
 * One story of a StoryWrapper.
 */
class Story
