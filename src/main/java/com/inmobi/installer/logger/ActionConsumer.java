/*
 * Bundles many small callbacks into one Consumer. The kind chosen at construction picks a branch
 * of accept, and each branch casts the two captured objects and the accepted argument to the types
 * it expects. Branches register a CSM banner presenter factory, forward ad load errors and
 * successes to listeners, drive browser redirects, cancel pending timer runnables, report WebView
 * errors and impressions, and carry MRAID orientation, expand and resize requests. Each kind must
 * be paired with objects of the matching types, because a mismatch shows up only as a
 * ClassCastException when accept runs.
 */
package com.inmobi.installer.logger;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView$c;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;

import java.util.Objects;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch of accept and never changes after construction.
     */
    public final int kind;
    /**
     * Values whose meaning depends on kind; first and second are cast again on every accept call.
     */
    public final Object first;
    public final Object second;

    public ActionConsumer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmModuleInterface bannerCsmModuleInterface = (BannerCsmModuleInterface) this.first;
                AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper) this.second;
                DiRegistry diRegistry = (DiRegistry) obj;
                Objects.requireNonNull(bannerCsmModuleInterface);
                // The factory is registered under the name shaped from AdFormat.CSM and
                // BannerAdPresenter, so a lookup must shape its name the same way to find it. The
                // requireNonNull above makes a null module fail here instead of later, when the
                // factory runs.
                diRegistry.registerFactory(adPresenterNameShaper.shapeName(AdFormat.CSM, BannerAdPresenter.class), CsmBannerPresenterBuilder.class, new CsmPresenterBuilderFactory(bannerCsmModuleInterface, 0));
                return;
            case 2:
                BannerViewLoader bannerViewLoader = (BannerViewLoader) this.first;
                AdPresenter adPresenter = (AdPresenter) this.second;
                AdPresenter adPresenter2 = (AdPresenter) obj;
                Objects.requireNonNull(bannerViewLoader);
                // This is an identity comparison. Only the exact presenter captured at
                // construction triggers the follow-up on bannerViewLoader.u, and only when u is
                // non-null; any other presenter is ignored.
                if (adPresenter2 == adPresenter) {
                    com.smaato.sdk.core.util.Objects.onNotNull(bannerViewLoader.u, new BannerViewLoaderConsumer(bannerViewLoader, 1));
                    return;
                }
                return;
            case 3:
                AdLoader adLoader = (AdLoader) this.first;
                AdRequestMapper.b mapperError = (AdRequestMapper.b) this.second;
                AdLoader.Listener listener = (AdLoader.Listener) obj;
                Objects.requireNonNull(adLoader);
                // A mapping failure is reported as CONFIGURATION_ERROR with the mapper error
                // attached. Kind 4 below reports an unexpected exception as INTERNAL instead. Both
                // pass the loader as the source.
                listener.onAdLoadError(adLoader, new AdLoaderException(AdLoader.Error.CONFIGURATION_ERROR, mapperError));
                return;
            case 4:
                AdLoader adLoader2 = (AdLoader) this.first;
                Exception exc = (Exception) this.second;
                AdLoader.Listener listener2 = (AdLoader.Listener) obj;
                Objects.requireNonNull(adLoader2);
                listener2.onAdLoadError(adLoader2, new AdLoaderException(AdLoader.Error.INTERNAL, exc));
                return;
            case 5:
                // The callback's enclosing AdLoader, not the callback itself, is passed to
                // onAdLoadSuccess as the source.
                AdLoader.c loadCallback = (AdLoader.c) this.first;
                AdPresenter adPresenter3 = (AdPresenter) this.second;
                ((AdLoader.Listener) obj).onAdLoadSuccess(loadCallback.this$0, adPresenter3);
                return;
            case 6:
                a$a browserCallback = (a$a) this.first;
                String str = (String) this.second;
                BrowserView browserView = (BrowserView) obj;
                // The accepted BrowserView is not used in this branch; the redirect is logged and
                // loaded through the callback's outer instance.
                browserCallback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to other url: %s", str);
                browserCallback.this$0.loadUrl(str);
                return;
            case 7:
                a$a browserCallback2 = (a$a) this.first;
                Intent intent = (Intent) this.second;
                BrowserView browserView2 = (BrowserView) obj;
                browserCallback2.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                // Unlike kind 6, this branch hands the intent to the accepted BrowserView itself.
                browserView2.redirectToExternalApp(intent);
                return;
            case 8:
                HandlerTimer timer = (HandlerTimer) this.first;
                Handler handler = (Handler) this.second;
                Runnable runnable = (Runnable) obj;
                Objects.requireNonNull(timer);
                // The runnable is removed from the handler, and then the timer's pending field is
                // set to null, so the timer has nothing scheduled. Kind 9 does the same for
                // StandardTimer through its field c.
                handler.removeCallbacks(runnable);
                timer.pendingRunnable = null;
                return;
            case 9:
                StandardTimer standardTimer = (StandardTimer) this.first;
                Handler handler2 = (Handler) this.second;
                Runnable runnable2 = (Runnable) obj;
                Objects.requireNonNull(standardTimer);
                handler2.removeCallbacks(runnable2);
                standardTimer.c = null;
                return;
            case 10:
                // The error description is a CharSequence, so it is converted to a string, as is
                // the request URL, before onGeneralError receives the code, description and URL.
                WebResourceError webResourceError = (WebResourceError) this.first;
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.second;
                int ignored = BaseWebViewClient.b;
                ((BaseWebViewClient.WebViewClientCallback) obj).onGeneralError(webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
                return;
            case 11:
                com.smaato.sdk.richmedia.ad.b richMediaPresenter = (com.smaato.sdk.richmedia.ad.b) this.first;
                WebViewViewabilityTracker webViewViewabilityTracker = (WebViewViewabilityTracker) this.second;
                InterstitialAdPresenter.Listener listener3 = (InterstitialAdPresenter.Listener) obj;
                Objects.requireNonNull(richMediaPresenter);
                // The listener is told about the impression before the viewability tracker records
                // it.
                listener3.onAdImpressed(richMediaPresenter);
                webViewViewabilityTracker.trackImpression();
                return;
            case 12:
                // Passes the two captured strings unchanged, in capture order, to the accepted
                // BiConsumer.
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                ((BiConsumer) obj).accept(str2, str3);
                return;
            case 13:
                MraidPresenterImpl$a mraidCallback = (MraidPresenterImpl$a) this.first;
                MraidOrientationProperties mraidOrientationProperties = (MraidOrientationProperties) this.second;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                // Applies the orientation properties through this$0.i, using the context of the
                // accepted content view.
                mraidCallback.this$0.i.a(richMediaAdContentView.getContext(), mraidOrientationProperties);
                return;
            case 14:
                // Wraps both rectangles, in capture order, into a ResizeParams for the accepted
                // consumer.
                Rect rect = (Rect) this.first;
                Rect rect2 = (Rect) this.second;
                ((Consumer) obj).accept(new ResizeParams(rect, rect2));
                return;
            case 15:
                // Pairs the captured string with the expand properties read from this$0.e at the
                // moment of the call.
                MraidPresenterImpl$a mraidCallback2 = (MraidPresenterImpl$a) this.first;
                String str4 = (String) this.second;
                ((BiConsumer) obj).accept(str4, mraidCallback2.this$0.e.getExpandProperties());
                return;
            case 16:
                RichMediaAdContentView richMediaAdContentView2 = (RichMediaAdContentView) this.first;
                RichMediaWebView richMediaWebView = (RichMediaWebView) this.second;
                ResizeParams resizeParams = (ResizeParams) obj;
                int i = RichMediaAdContentView.k;
                Objects.requireNonNull(richMediaAdContentView2);
                // The web view's click flag is reset before any resize check runs, so it is
                // cleared even when the resize is then refused.
                richMediaWebView.resetClickedFlag();
                // The ResizeManager is created on the first resize and reused afterwards. Its
                // maximum size rect therefore comes from the first ResizeParams only; later
                // maxSizeRectInPx values are not applied.
                if (richMediaAdContentView2.h == null) {
                    richMediaAdContentView2.h = new ResizeManager(richMediaAdContentView2.a, richMediaAdContentView2.g, resizeParams.maxSizeRectInPx);
                    richMediaAdContentView2.h.e = new RichMediaAdContentView$c(richMediaAdContentView2);
                }
                ResizeManager resizeManager = richMediaAdContentView2.h;
                Rect rect3 = resizeParams.resizeRectInPx;
                View view = resizeManager.c;
                // The closable container can only be attached under a ViewGroup root. Without one,
                // the failure message goes to resizeManager.a and nothing is moved.
                View rootView = ViewUtils.getRootView(view);
                if (!(rootView instanceof ViewGroup)) {
                    resizeManager.a("Cannot find a root view for a resizable-view");
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) rootView;
                ClosableView closableView = resizeManager.d;
                Rect rect4 = resizeManager.b;
                Rect rect5 = new Rect();
                // Gravity.apply positions a box of the close region's layout width and height
                // inside the requested rect according to its gravity. For example, a 50 by 50
                // region with top-right gravity in rect 0,0,300,250 ends up at 250,0,300,50. That
                // box must lie inside the maximum rect, or the resize is refused.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) closableView.b.getLayoutParams();
                Gravity.apply(layoutParams.gravity, layoutParams.width, layoutParams.height, rect3, rect5);
                if (!rect4.contains(rect5)) {
                    resizeManager.a("The close region cannot appear within the maximum allowed size");
                    return;
                }
                // If the container already holds a child and is attached, an earlier resize has
                // already wrapped the view, and only the layout is updated. Otherwise the view is
                // first detached from its parent, because adding a view that still has a parent
                // throws IllegalStateException.
                boolean z = resizeManager.d.a.getChildCount() > 0 && resizeManager.d.getParent() != null;
                if (!z) {
                    ViewUtils.removeFromParent(view);
                    resizeManager.d.a.addView(view, new FrameLayout.LayoutParams(-1, -1));
                    viewGroup.addView(resizeManager.d);
                }
                // The requested rect maps directly onto size and margins. For example, rect
                // 20,40,320,290 gives width 300, height 250, top margin 40 and left margin 20. The
                // cast requires the root to give its children margin layout params.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) resizeManager.d.getLayoutParams();
                marginLayoutParams.width = rect3.width();
                marginLayoutParams.height = rect3.height();
                marginLayoutParams.topMargin = rect3.top;
                marginLayoutParams.leftMargin = rect3.left;
                resizeManager.d.setLayoutParams(marginLayoutParams);
                // Follow-up work is handed to a pre-draw listener on the container instead of
                // running here, after setLayoutParams has requested the new layout.
                Views.addOnPreDrawListener(resizeManager.d, new ResizePreDrawListener(resizeManager, 0));
                return;
            default:
                // Kind 1 and any value above 16 end up here. The MRAID URL is passed to the
                // accepted callback together with this$0.e of the web view client.
                RichMediaWebView$b webViewClient = (RichMediaWebView$b) this.first;
                String str5 = (String) this.second;
                ((RichMediaWebView.Callback) obj).handleMraidUrl(str5, webViewClient.this$0.e);
                return;
        }
    }
}
