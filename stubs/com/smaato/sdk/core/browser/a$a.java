// Stand-in for the Smaato ads SDK (core.browser.a$a), which no registry serves: the browser
// presenter's callback: the presenter.
package com.smaato.sdk.core.browser;

public class a$a {
    public final a this$0;

    public a$a(a presenter) {
        this.this$0 = presenter;
    }
}
