/*
 * Builds a log line that puts the session's user id before the getCurrentUserId() label.
 */
package com.inmobi.installer.logger

internal class CurrentUserIdMessage(private val session: UserSession) : () -> String {
    override fun invoke(): String = "${session.userId} getCurrentUserId(): "
}
