/*
 * Glide TransitionOptions subclass that adds nothing beyond its own equality check.
 */
package com.inmobi.installer.logger;

import com.bumptech.glide.TransitionOptions;

public final class TypedRequestBuilder<TranscodeType> extends TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object obj) {
        // Requires the other object to be a TypedRequestBuilder before deferring to the parent's
        // comparison; hashCode delegates to the parent to stay consistent with this check.
        return obj instanceof TypedRequestBuilder ? super.equals(obj) : false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
