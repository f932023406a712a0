package com.inmobi.uiGrantPermissionJourneyModule.views

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat

/** Binds a permission's item of the journey: checked once the app holds the permission. */
class PermissionItemBinder {
    companion object {
        @JvmStatic
        fun bindItemHolder(sheet: GrantPermissionUserJourneyBottomSheet, holder: GrantPermissionUserJourneyBottomSheet.ItemHolder) {
            val granted = ContextCompat.checkSelfPermission(sheet.requireContext(), holder.permission) ==
                PackageManager.PERMISSION_GRANTED
            holder.checkMark.visibility = if (granted) View.VISIBLE else View.GONE
        }
    }
}
