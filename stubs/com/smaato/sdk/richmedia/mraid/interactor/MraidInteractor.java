// Stand-in for the Smaato ads SDK (richmedia.mraid.interactor.MraidInteractor), which no registry
// serves: the MRAID command handler.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {
    public interface Callback {
        void processPlayVideo(String url);

        void processOpen(String url);

        void processError(String command, String message);
    }
}
