/*
 * Packages one dispatcher call as a Runnable so it can be posted and run later; mode, fixed at
 * construction, picks the call. target must match the cast its mode makes, or run() throws
 * ClassCastException.
 */
package com.inmobi.installer.logger;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventTask implements Runnable {

    public final Object target;
    public final long elapsedRealtimeMs;
    public final int bufferSize;
    public final int mode;

    public VideoEventTask(final Object target, final long elapsedRealtimeMs, final int bufferSize, final int mode) {
        this.mode = mode;
        this.target = target;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.bufferSize = bufferSize;
    }

    /**
     * Fixes mode 1 and takes bufferSize before elapsedRealtimeMs, the same order the f call in
     * run() uses.
     */
    public VideoEventTask(VideoRendererEventListener.EventDispatcher dispatcher, final int bufferSize, final long elapsedRealtimeMs) {
        mode = 1;
        target = dispatcher;
        this.bufferSize = bufferSize;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 passes elapsedRealtimeMs before bufferSize, the reverse of mode 1, so the
                // argument order must be kept per branch when editing either call.
                VideoRendererEventListener.EventDispatcher
                        .j((VideoRendererEventListener.EventDispatcher) target, elapsedRealtimeMs, bufferSize);
                break;
            case 1:
                VideoRendererEventListener.EventDispatcher
                        .f((VideoRendererEventListener.EventDispatcher) target, bufferSize, elapsedRealtimeMs);
                break;
            default:
                ((com.inmobi.media.f7.a) null).b((com.inmobi.media.v6) target, elapsedRealtimeMs, bufferSize);
                break;
        }
    }
}
