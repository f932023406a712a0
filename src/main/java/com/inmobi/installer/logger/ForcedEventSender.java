/*
 * Forces an upload for a transport's event context at a given priority by calling the runtime
 * uploader directly.
 */
package com.inmobi.installer.logger;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.logging.Logging;

import android.annotation.SuppressLint;

public final class ForcedEventSender {

    @SuppressLint("DiscouragedApi")
    public static void sendBlocking(Transport<?> sender, Priority event) {
        // Only DefaultTransport exposes its event context. Any other Transport is logged as a
        // warning and nothing is sent.
        if (sender instanceof DefaultTransport) {
            // The stored context is copied with the requested priority, so the upload runs at that
            // priority and not the transport's own.
            TransportContext signal = ((DefaultTransport) sender).eventContext.withPriority(event);
            TransportRuntime.getInstance().getUploader().logAndUpdateState(signal, 1);
        } else {
            Logging.w("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", sender);
        }

    }

}
