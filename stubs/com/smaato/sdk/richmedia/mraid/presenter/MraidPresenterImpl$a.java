// Stand-in for the Smaato ads SDK (richmedia.mraid.presenter.MraidPresenterImpl$a), which no
// registry serves: the MRAID presenter's callback: the presenter.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$a {
    public final MraidPresenterImpl this$0;

    public MraidPresenterImpl$a(MraidPresenterImpl presenter) {
        this.this$0 = presenter;
    }
}
