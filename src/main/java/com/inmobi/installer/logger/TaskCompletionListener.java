/*
 * Single-method callback that receives a Task. The parameter is raw, so TResult does not constrain
 * it.
 */
package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TaskCompletionListener<TResult> {
    void onComplete(@NonNull Task task);
}
