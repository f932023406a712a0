package com.inmobi.uiGrantPermissionJourneyModule.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Takes the user through the permissions that the folder asks for, one item a permission. */
class GrantPermissionUserJourneyBottomSheet : BottomSheetDialogFragment() {
    /** One permission's item: its check mark shows once the permission is granted. */
    class ItemHolder(val permission: String, val checkMark: View)
}
