package com.inmobi.installer.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.inmobi.notificationRepo.data.NotificationEntity
import com.inmobi.uiutilmodule.view.AdaptiveIconView

/** What a tap on a notification screen asks for. */
enum class NotificationAction { PIN_APP, TURN_OFF_NOTIFICATION, SAVE_NOTIFICATION, SNOOZE_NOTIFICATION, TRASH_VIEW_CLICK }

/** An app's notifications: how many, the icon of the action offered on them, and the latest one. */
data class NotificationData(
    val packageName: String,
    val contentResourceDrawable: Int,
    val itemCount: Int,
    val notificationEntity: NotificationEntity? = null
)

/** What a consent prompt's event does. */
enum class ActionType { DISMISS }

/** An action on notifications with the screen that it came from, or a consent prompt's event. */
class ActionEvent private constructor(
    val action: NotificationAction?,
    val data: NotificationData?,
    val source: String?,
    val type: ActionType?
) {
    constructor(action: NotificationAction, data: NotificationData, source: String) : this(action, data, source, null)

    constructor(type: ActionType) : this(null, null, null, type)
}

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

/** The rows of the notification lists: each shows the icon of the app that posted the notification. */
class NotificationListViewHolder(itemView: View, val appIcon: AdaptiveIconView) : RecyclerView.ViewHolder(itemView)

class NotificationCardViewHolder(itemView: View, val appIcon: AdaptiveIconView) : RecyclerView.ViewHolder(itemView)

class NotificationRowViewHolder(itemView: View, val appIcon: AdaptiveIconView) : RecyclerView.ViewHolder(itemView)

class NotificationItemViewHolder(itemView: View, val appIcon: AdaptiveIconView) : RecyclerView.ViewHolder(itemView)

/** One app's notifications, under the app's icon, which loads once the view is up. */
class AppNotificationFragment : Fragment() {
    var packageName: String = ""
    lateinit var appIcon: AdaptiveIconView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AdaptiveIconView(inflater.context).also { appIcon = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.post(ActionRunnable(this, view, 19))
    }
}

/** The notifications screen, headed by the icon of the app of the latest notification. */
class NotificationsFragment : Fragment() {
    class Holder(private val latestNotificationAppIcon: AdaptiveIconView) {
        fun getLatestNotificationAppIcon() = latestNotificationAppIcon
    }

    lateinit var holder: Holder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AdaptiveIconView(inflater.context).also { holder = Holder(it) }
}
