// Stand-in for transport-runtime's TransportImpl, whose event context is package-private: a
// transport
// bound to one TransportContext that hands its events on to a transport of the runtime.
package com.inmobi.installer.logger;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultTransport<T> implements Transport<T> {
    public final TransportContext eventContext;
    private final Transport<T> delegate;

    public DefaultTransport(TransportContext eventContext, Transport<T> delegate) {
        this.eventContext = eventContext;
        this.delegate = delegate;
    }

    @Override
    public void send(Event<T> event) {
        delegate.send(event);
    }

    @Override
    public void schedule(Event<T> event, TransportScheduleCallback callback) {
        delegate.schedule(event, callback);
    }
}
