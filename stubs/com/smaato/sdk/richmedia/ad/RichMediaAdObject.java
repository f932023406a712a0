// Stand-in for the Smaato ads SDK (richmedia.ad.RichMediaAdObject), which no registry serves: a
// loaded rich media ad, made by its builder.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.framework.SomaApiContext;

import java.util.List;

/**
 * A loaded rich media ad as plain final fields, filled from a Builder whose setters chain; build
 * copies each value as it stands, with no checks, so a field never set stays null or zero.
 */
public final class RichMediaAdObject {
    public final SomaApiContext somaApiContext;
    public final int width;
    public final int height;
    public final String content;
    public final List<String> clickTrackingUrls;
    public final List<String> impressionTrackingUrls;
    public final List<Object> extensions;
    public final String webViewKey;

    private RichMediaAdObject(Builder builder) {
        this.somaApiContext = builder.somaApiContext;
        this.width = builder.width;
        this.height = builder.height;
        this.content = builder.content;
        this.clickTrackingUrls = builder.clickTrackingUrls;
        this.impressionTrackingUrls = builder.impressionTrackingUrls;
        this.extensions = builder.extensions;
        this.webViewKey = builder.webViewKey;
    }

    public static final class Builder {
        private SomaApiContext somaApiContext;
        private int width;
        private int height;
        private String content;
        private List<String> clickTrackingUrls;
        private List<String> impressionTrackingUrls;
        private List<Object> extensions;
        private String webViewKey;

        public Builder setSomaApiContext(SomaApiContext somaApiContext) {
            this.somaApiContext = somaApiContext;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setClickTrackingUrls(List<String> clickTrackingUrls) {
            this.clickTrackingUrls = clickTrackingUrls;
            return this;
        }

        public Builder setImpressionTrackingUrls(List<String> impressionTrackingUrls) {
            this.impressionTrackingUrls = impressionTrackingUrls;
            return this;
        }

        public Builder setExtensions(List<Object> extensions) {
            this.extensions = extensions;
            return this;
        }

        public Builder setWebViewKey(String webViewKey) {
            this.webViewKey = webViewKey;
            return this;
        }

        public RichMediaAdObject build() {
            return new RichMediaAdObject(this);
        }
    }
}
