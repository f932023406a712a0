// Stand-in for the Smaato ads SDK (richmedia.widget.RichMediaAdContentView$c), which no registry
// serves: the resize listener of a content view.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView$c implements ResizeManager.Listener {
    public final RichMediaAdContentView this$0;

    public RichMediaAdContentView$c(RichMediaAdContentView view) {
        this.this$0 = view;
    }

    @Override
    public void onResizeFailed(String reason) {
        this$0.h = null;
    }
}
