// Stand-ins for MoEngage SDK internals that the copied code names under other names (MoEngage is
// served by no registry here): the user session, the in-app action performer and its log tag, the
// device-add manager, and the in-app widget model.
package com.inmobi.installer.logger

class UserSession(val userId: String?)

open class ActionPerformer(val tag: String = "InApp_ActionHandler")

object LogMessageBuilder {
    @JvmStatic
    fun build(performer: ActionPerformer, builder: StringBuilder, suffix: String): String =
        builder.append(performer.tag).append(suffix).toString()
}

class DeviceAddManager {
    val tag = "Core_DeviceAddHandler"
    var deviceAddInitiated = false
}

open class InAppItem(@JvmField val id: Int)

enum class WidgetViewType { TEXT, IMAGE, BUTTON, CLOSE_BUTTON, RATING }

class WidgetComponent

open class ActionItem
