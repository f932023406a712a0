package com.inmobi.uiutilmodule.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.inmobi.installercontract.model.InstallRequest
import com.inmobi.uiutilmodule.functions.openAppOrStorePage

/** Offers an app to install: its install button opens the app's store page and closes the sheet. */
class InstallAppBottomSheet : BottomSheetDialogFragment() {
    /** What the sheet says about the offered app. */
    var text: String = ""
        private set

    companion object {
        @JvmStatic
        fun updateText(sheet: InstallAppBottomSheet, text: String) {
            sheet.text = text
        }

        @JvmStatic
        fun onInstallAppClick(sheet: InstallAppBottomSheet, packageName: String, view: View?) {
            openAppOrStorePage(sheet.requireContext(), packageName)
            sheet.dismiss()
        }

        @JvmStatic
        fun onInstallRequestClick(sheet: InstallAppBottomSheet, request: InstallRequest, view: View?) =
            onInstallAppClick(sheet, request.packageName, view)
    }
}
