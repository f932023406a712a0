package com.inmobi.singleConsent.sdk.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.inmobi.singleConsentLibrary.R

/**
 * The consent dialog of the handshake: title, the consent text and one button. The button closes
 * the dialog and hands the answer to onAccept.
 */
class ConsentDialog(
    context: Context,
    private val title: String,
    private val description: String,
    private val onAccept: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_consent)
        setCancelable(false)
        findViewById<TextView>(R.id.dialogTitle).text = title
        findViewById<TextView>(R.id.dialogDescription).text = description
        findViewById<View>(R.id.acceptBtn).setOnClickListener { onConsentViewClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onConsentViewClick(dialog: ConsentDialog, view: View?) {
            if (view?.id != R.id.acceptBtn) return
            dialog.dismiss()
            dialog.onAccept()
        }
    }
}
