// Stand-in for a kotlinx.coroutines internal (internal to the library) that the copied code names
// ContinuationCallback: the marker of a callback that resumes a continuation.
package com.inmobi.installer.logger;

public interface ContinuationCallback<T> {
}
