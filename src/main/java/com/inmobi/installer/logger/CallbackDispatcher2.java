/*
 * Captures one string and a selector, and when accept receives a target it casts the target to the
 * type the selector implies and hands it the string. The selector chooses among these actions:
 * setting a field, setting TextView text, web page start or finish callbacks, tagged BiConsumer
 * calls, MRAID play, open and error calls, plain Consumer relays, a resize failure, and rich media
 * click or violation reports. The caller must pair the selector with a matching target, because
 * any mismatch fails with ClassCastException.
 */
package com.inmobi.installer.logger;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class CallbackDispatcher2 implements Consumer {
    /**
     * Values 0, 1 and 3 to 14 each have their own case. Every other value, 2 included, reaches the
     * default, which reports an AUTO_REDIRECT violation to a RichMediaWebView.Callback.
     */
    public final int callbackType;
    public final String value;

    public CallbackDispatcher2(String value, int callbackType) {
        this.callbackType = callbackType;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackType) {
            case 0:
                String fieldValue = this.value;
                ((SchedulerProvider) obj).value = fieldValue;
                return;
            case 1:
                String text = this.value;
                int ignoredBrowserValue = SmaatoSdkBrowserActivity.a;
                ((TextView) obj).setText(text);
                return;
            case 3:
                String finishedUrl = this.value;
                int ignoredOnFinish = BaseWebViewClient.b;
                ((BaseWebViewClient.WebViewClientCallback) obj).onPageFinishedLoading(finishedUrl);
                return;
            case 4:
                String startedUrl = this.value;
                int ignoredOnStart = BaseWebViewClient.b;
                ((BaseWebViewClient.WebViewClientCallback) obj).onPageStartedLoading(startedUrl);
                return;
            case 5:
                String autoPlayDetails = this.value;
                ((BiConsumer) obj).accept("AUTO_PLAY", autoPlayDetails);
                return;
            case 6:
                String autoOpenDetails = this.value;
                ((BiConsumer) obj).accept("AUTO_OPEN", autoOpenDetails);
                return;
            case 7:
                String autoExpandDetails = this.value;
                ((BiConsumer) obj).accept("AUTO_EXPAND", autoExpandDetails);
                return;
            case 8:
                String videoUrl = this.value;
                ((MraidInteractor.Callback) obj).processPlayVideo(videoUrl);
                return;
            case 9:
                String openUrl = this.value;
                ((MraidInteractor.Callback) obj).processOpen(openUrl);
                return;
            case 10:
                String resizeMessage = this.value;
                ((MraidInteractor.Callback) obj).processError("resize", resizeMessage);
                return;
            case 11:
                String relayedValue = this.value;
                ((Consumer) obj).accept(relayedValue);
                return;
            case 12:
                String passedValue = this.value;
                ((Consumer) obj).accept(passedValue);
                return;
            case 13:
                String failureReason = this.value;
                ((ResizeManager.Listener) obj).onResizeFailed(failureReason);
                return;
            case 14:
                String clickedUrl = this.value;
                ((RichMediaWebView.Callback) obj).onUrlClicked(clickedUrl);
                return;
            default:
                String violationDetails = this.value;
                ((RichMediaWebView.Callback) obj).onAdViolation("AUTO_REDIRECT", violationDetails);
                return;
        }
    }
}
