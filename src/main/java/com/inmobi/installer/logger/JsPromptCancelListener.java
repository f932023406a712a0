/*
 * When the prompt dialog is cancelled, cancels the WebView JavaScript prompt so the page's prompt
 * call gets a cancelled result.
 */
package com.inmobi.installer.logger;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult promptResult;

    public JsPromptCancelListener(JsPromptResult promptResult) {
        this.promptResult = promptResult;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        this.promptResult.cancel();
    }
}
