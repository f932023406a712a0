// Stand-in for the Smaato ads SDK (richmedia.mraid.interactor.MraidInteractor), which no registry
// serves: the MRAID command handler. No rich media ad is shown here, so it has no
// visibility to check.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public void handleVisibilityParamsCheck() {
    }

    public interface Callback {
        void processPlayVideo(String url);

        void processOpen(String url);

        void processError(String command, String message);
    }
}
