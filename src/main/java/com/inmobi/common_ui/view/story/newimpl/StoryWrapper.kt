/*
 * Holds the title, icon and banner strings that one row of the story strip shows.
 */
package com.inmobi.common_ui.view.story.newimpl

open class StoryWrapper(
    open var title: String,
    open var icon: String,
    open var banner: String
) {
    private val stories: MutableList<Story> = mutableListOf()
}
