package com.inmobi.installer.logger

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The scheduled executor service is used to execute the delayed tasks as per the given delay.
 */
object DelayedTaskScheduler {
    /**
     * The executor has a single thread, so tasks run one at a time and a slow task delays the ones
     * after it.
     */
    private val scheduledExecutorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     *  Method to schedule a task with the given delay (in seconds) and runnable.
     */
    fun schedule(delay: Long, runnable: Runnable): ScheduledFuture<*> {
        // The delay is in seconds. The returned future can cancel the task before it runs.
        return scheduledExecutorService.schedule(runnable, delay, TimeUnit.SECONDS)
    }
}
