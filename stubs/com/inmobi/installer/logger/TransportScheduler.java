// Stand-in for transport-runtime's DefaultScheduler internals (served, but its fields are private;
// the copied code names it TransportScheduler): the event store and the work scheduler it uses.
package com.inmobi.installer.logger;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class TransportScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public TransportScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
