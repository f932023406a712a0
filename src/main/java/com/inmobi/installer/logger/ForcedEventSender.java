package com.inmobi.installer.logger;

import android.annotation.SuppressLint;

public final class ForcedEventSender {

    @SuppressLint("DiscouragedApi")
    public static void sendBlocking(EventTransport<?> sender, EventPriority event) {
        // Only a DefaultTransport carries an event context. For any other transport a warning is
        // logged and nothing is sent.
        if (sender instanceof DefaultTransport) {
            EventContext signal = ((DefaultTransport) sender).eventContext.withPriority(event);
            TransportRuntimeHolder.getInstance().getUploader().logAndUpdateState(signal, 1);
        } else {
            LogUtil.warn("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", sender);
        }

    }

}
