package com.velvetro.game.coreutils

import android.content.Context
import android.content.res.Configuration
import android.webkit.CookieManager

object WebUtils {
    /**
     * Drops the cookies that earlier games left in the WebView.
     */
    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * The soft keyboard is shown when the game allows it and no hardware keyboard is open.
     */
    fun shouldShowKeyBoard(context: Context, keyboardAllowed: Boolean): Boolean =
        keyboardAllowed && context.resources.configuration.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO
}
