/*
 * Handles the "open" ad command, which reads a "url" field from the JSON and opens it according to
 * its scheme. One scheme unpacks embedded intent URLs, and a shopping scheme goes to a package or
 * a product web page. Store schemes try a store fallback. Any other value opens as a web view
 * intent. Failures are logged and reported through fireErrorEvent, and commandCompleted is called
 * once on every path that gets a url. A missing url throws instead.
 */
package com.inmobi.installer.logger;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenUrlHandler extends AdCommand {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final String getName() {
        return "open";
    }

    @Override
    public final void openUrl(JSONObject jSONObject, AdController2 adController2) {
        try {
            Uri parse;
            // getString throws JSONException when "url" is absent; that is caught at the end and
            // rethrown unchecked.
            String string = jSONObject.getString("url");
            PackageManager packageManager = adController2.ormmaView.getContext().getPackageManager();
            try {
                parse = Uri.parse(string);
            } catch (Exception unused) {
                adController2.fireErrorEvent("open", "invalid url " + string);
                adController2.commandCompleted("open");
                return;
            }
            if ("amazonmobile".equals(parse.getScheme()) && "intent".equals(parse.getHost())) {
                // Each "intent=" segment after the first is tried in order. The first one that
                // starts an activity ends the loop, and a failure falls through to the next
                // segment.
                String[] split = string.split("intent=");
                if (split.length > 1) {
                    for (int i = 1; i < split.length; i++) {
                        String str = split[i];
                        // A single trailing '&' left by the split is removed before decoding.
                        if (str.lastIndexOf("&") == str.length() - 1) {
                            str = str.substring(0, str.length() - 1);
                        }
                        try {
                            str = URLDecoder.decode(str, "UTF-8");
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                            adController2.getAdView().getContext().startActivity(intent);
                            adController2.onAdLeftApplication();
                            break;
                        } catch (ActivityNotFoundException unused2) {
                            AppLog.debug("Intent:" + str + " not found.");
                            // Only a missing activity fires an error event; encoding and decoding
                            // failures are just logged.
                            adController2.fireErrorEvent("open", "requested activity not found");
                        } catch (UnsupportedEncodingException unused3) {
                            AppLog.debug("Unsupported encoding");
                        } catch (IllegalArgumentException unused10) {
                            AppLog.debug("Intent:" + str + " could not be decoded.");
                        }
                    }
                }
            } else if ("com.amazon.mobile.shopping".equals(parse.getScheme())) {
                try {
                    // When the named package has a launch intent, the URI opens as is. Otherwise,
                    // a "products/" path is rewritten to a product web page.
                    if (packageManager.getLaunchIntentForPackage("com.amazon.mShop.android.shopping") != null) {
                        Intent intent1 = new Intent("android.intent.action.VIEW").setData(parse);
                        ActivityHolder holder = ActivityRegistry.holder;
                        holder.getCurrentActivity().startActivity(intent1);
                        adController2.onAdLeftApplication();
                    } else {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(parse);
                    String str4 = "products/";
                    int indexOf = string.indexOf(str4);
                    // Requires "products/" after position 0, and the text after it becomes the
                    // page id. A URL without it starts nothing and fires no error.
                    if (indexOf > 0) {
                        intent2.setData(Uri.parse("https://www.amazon.com/dp/" + string.substring(indexOf + str4.length())));
                        ActivityHolder holder = ActivityRegistry.holder;
                        holder.getCurrentActivity().startActivity(intent2);
                        adController2.onAdLeftApplication();
                    }
                    }
                } catch (ActivityNotFoundException unused4) {
                    AppLog.debug("kr0", "Activity not found com.amazon.mobile.shopping");
                    adController2.fireErrorEvent("open", "mshop activity not found");
                } catch (NullPointerException unused5) {
                    AppLog.debug("kr0", "Current activity from AdRegistration not found");
                    adController2.fireErrorEvent("open", "current activity from AdRegistration not found");
                }
            } else if ("market".equals(parse.getScheme()) || "amzn".equals(parse.getScheme())) {
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW").setData(parse);
                    ActivityHolder holder = ActivityRegistry.holder;
                    holder.getCurrentActivity().startActivity(intent3);
                } catch (ActivityNotFoundException unused6) {
                    // If no app handles the store URI, StoreFallback builds a second intent.
                    // Failure of that intent is the one that reports no store or browser.
                    try {
                        ActivityRegistry.holder.getCurrentActivity().startActivity(StoreFallback.open(parse));
                    } catch (ActivityNotFoundException unused7) {
                        AppLog.debug("kr0", "App stores and browsers not found");
                        adController2.fireErrorEvent("open", "app stores and browsers not found");
                    } catch (NullPointerException unused8) {
                        AppLog.debug("kr0", "Current activity from AdRegistration not found");
                        adController2.fireErrorEvent("open", "current activity from AdRegistration not found");
                    }
                } catch (NullPointerException unused9) {
                    AppLog.debug("kr0", "Current activity from AdRegistration not found");
                    adController2.fireErrorEvent("open", "current activity from AdRegistration not found");
                }
            } else {
                // A value with no scheme, such as one starting with "//", is prefixed with
                // "https:" so it opens as a web link.
                if (parse.getScheme() == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("https:");
                    stringBuilder.append(string);
                    parse = Uri.parse(stringBuilder.toString());
                }
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                try {
                    // The ad view's context need not be an activity, and Android requires NEW_TASK
                    // to start an activity from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adController2.getAdView().getContext().startActivity(intent);
                    adController2.onAdLeftApplication();
                } catch (Exception e) {
                    AppLog.error("kr0", e.getMessage());
                    adController2.fireErrorEvent("open", "invalid url " + string);
                }
            }
            // Reached by every branch, including failed ones, so the controller always learns the
            // command ended.
            adController2.commandCompleted("open");
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that control
            // ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
