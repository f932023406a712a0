package com.velvetro.moepluginsdk.model

/** Whether in-app messages are shown, and the activities they are kept off. */
data class InAppNotificationConfig(val isEnabled: Boolean, val excludedActivities: List<String>?)
