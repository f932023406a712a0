/*
 * Supplies, when invoked, a log message built from the source with the customAction() label.
 */
package com.inmobi.installer.logger

import kotlin.jvm.functions.Function0

class CustomActionMessage(private val source: ActionPerformer) : Function0<String> {
    override fun invoke(): String {
        val builder = StringBuilder()
        return LogMessageBuilder.build(source, builder, " customAction() : ")
    }
}
