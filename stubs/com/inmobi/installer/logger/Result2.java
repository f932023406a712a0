// Stand-in for the result type of the Firebase components runtime (a non-public internal that the
// copied code names Result2): the outcome a ResultCallback is handed.
package com.inmobi.installer.logger;

public final class Result2<T> {
    public final T value;
    public final Throwable error;

    public Result2(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
