/*
 * Viewability tracker that passes every call on to a fixed list of trackers. Each of these
 * fan-outs runs on the UI thread through Threads.runOnUi. The list is held as the immutable list
 * returned by Lists.toImmutableList.
 */
package com.inmobi.installer.logger;

import android.view.View;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public abstract class TrackerGroup<T extends ViewabilityTracker> implements ViewabilityTracker {

    @NonNull
    public final List<T> trackers;

    public TrackerGroup(@NonNull List<T> trackers) {
        this.trackers = Lists.toImmutableList(trackers);
    }

    /** Applies the consumer to every tracker on the UI thread. */
    public final void forEachOnUi(@NonNull Consumer<T> consumer) {
        // The whole loop runs as one UI task, so trackers receive each call in list order, and a
        // tracker that throws stops the rest.
        Threads.runOnUi(() -> {
            for (T tracker : this.trackers) {
                consumer.accept(tracker);
            }
        });
    }

    @Override
    public final void registerFriendlyObstruction(@NonNull View view) {
        // The view is captured by the lambda and used when the UI task runs, not when this method
        // is called.
        forEachOnUi(tracker -> tracker.registerFriendlyObstruction(view));
    }

    @Override
    public final void removeFriendlyObstruction(@NonNull View view) {
        forEachOnUi(tracker -> tracker.removeFriendlyObstruction(view));
    }

    @Override
    public final void startTracking() {
        forEachOnUi(ViewabilityTracker::startTracking);
    }

    @Override
    public final void stopTracking() {
        forEachOnUi(ViewabilityTracker::stopTracking);
    }

    @Override
    public final void trackImpression() {
        forEachOnUi(ViewabilityTracker::trackImpression);
    }
}
