/*
 * Builds the log message for a blank attribute name by appending the name after the prefix that
 * LogMessageBuilder writes.
 */
package com.inmobi.installer.logger

internal class TrackUserAttributeBlankMessage(
    private val performer: ActionPerformer,
    private val attributeName: String
) : () -> String {
    override fun invoke(): String {
        val builder = StringBuilder()
        LogMessageBuilder.build(performer, builder, " trackUserAttribute() : Attribute name is blank, cannot track, ")
        return builder.append(attributeName).toString()
    }
}
