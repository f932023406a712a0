/*
 * Final class implementing ContinuationCallback that declares no members of its own.
 */
package com.inmobi.installer.logger;

public final class ResumableContinuation<T> implements ContinuationCallback<T> {
}
