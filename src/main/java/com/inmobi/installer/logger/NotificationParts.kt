package com.inmobi.installer.logger

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** What a tap on a notification screen asks for. */
enum class NotificationAction { PIN_APP, TURN_OFF_NOTIFICATION, SAVE_NOTIFICATION, SNOOZE_NOTIFICATION, TRASH_VIEW_CLICK }

/** An app's notifications: how many, and the icon of the action offered on them. */
data class NotificationData(val packageName: String, val contentResourceDrawable: Int, val itemCount: Int)

/** An action on notifications, with the screen that it came from. */
class ActionEvent(val action: NotificationAction, val data: NotificationData, val source: String)

/** Carries out the actions of the notification screens. */
fun interface NotificationActionListener {
    fun performAction(event: ActionEvent)
}

/** The sheet that pins an app or turns its notifications off. */
class PinNotificationSheet : BottomSheetDialogFragment() {
    var actionListener: NotificationActionListener? = null
}

/** The sheet that saves a notification. */
class SaveNotificationSheet : BottomSheetDialogFragment() {
    var actionListener: NotificationActionListener? = null
}

/** The sheet that snoozes a notification. */
class SnoozeNotificationSheet : BottomSheetDialogFragment() {
    var actionListener: NotificationActionListener? = null
}

/** The notifications' home screen. */
class NotificationHomeFragment : Fragment() {
    var actionListener: NotificationActionListener? = null
}
