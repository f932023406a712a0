/*
 * Converts text-to-speech annotations into platform TtsSpan objects; only the verbatim kind has a
 * conversion.
 */
package com.inmobi.installer.logger;

import android.text.style.TtsSpan;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class TtsSpanConversionsKt {
    @NotNull
    public static final TtsSpan toSpan(@NotNull TtsAnnotation annotation) {
        if (annotation instanceof VerbatimTtsAnnotation) {
            return toSpan((VerbatimTtsAnnotation) annotation);
        }
        // Any TtsAnnotation other than VerbatimTtsAnnotation reaches this line and throws instead
        // of returning a span.
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public static final TtsSpan toSpan(@NotNull VerbatimTtsAnnotation annotation) {
        return new TtsSpan.VerbatimBuilder(annotation.getVerbatim()).build();
    }
}
