// Stand-in for the Smaato ads SDK (an internal that the copied code names ImpressionEmitter), which
// no registry serves: the body of the impression flow: emits the ad's links once its view is seen.
package com.inmobi.installer.logger;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.nativead.ImpressionDetector;
import com.smaato.sdk.nativead.Link;

import java.util.List;

public final class ImpressionEmitter implements Action1<Emitter<Object>> {
    private final ImpressionDetector detector;
    private final List<Link> links;

    public ImpressionEmitter(ImpressionDetector detector, List<Link> links, int kind) {
        this.detector = detector;
        this.links = links;
    }

    @Override
    public void invoke(Emitter<Object> emitter) {
        detector.start(() -> {
            emitter.onNext(links);
            emitter.onComplete();
        });
    }
}
