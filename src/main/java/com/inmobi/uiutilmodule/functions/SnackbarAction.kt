package com.inmobi.uiutilmodule.functions

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A snackbar's action: it runs on the tapped view, then the snackbar goes. */
fun onSnackbarActionClick(action: (View) -> Unit, snackbar: Snackbar, view: View?) {
    view?.let(action)
    snackbar.dismiss()
}
