/*
 * Models the outcome of some work as one of three states: the shared SUCCESS and IN_PROGRESS
 * instances, or a Failure that holds the throwable that caused it.
 */
package com.inmobi.installer.logger;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

public interface WorkState {
    @SuppressLint({"SyntheticAccessor"})
    public static final State.Success SUCCESS = new State.Success();

    @SuppressLint({"SyntheticAccessor"})
    public static final State.InProgress IN_PROGRESS = new State.InProgress();

    public static abstract class State {

        /**
         * Holds the failure's throwable, non-null by annotation; getThrowable returns that same
         * object.
         */
        public static final class Failure extends State {
            public final Throwable throwable;

            public Failure(@NonNull Throwable th) {
                this.throwable = th;
            }

            @Override
            @NonNull
            public String toString() {
                StringBuilder q = StringUtils.newBuilder("FAILURE (");
                // A null throwable message is appended by StringBuilder as the text null.
                q.append(this.throwable.getMessage());
                q.append(")");
                return q.toString();
            }

            @NonNull
            public Throwable getThrowable() {
                return this.throwable;
            }
        }

        public static final class InProgress extends State {
            @Override
            public @NonNull
            String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            @Override
            public @NonNull
            String toString() {
                return "SUCCESS";
            }
        }
    }
}
