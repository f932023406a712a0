package com.inmobi.swish.folder.games

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main thread's due work, 20 ms apart, until [done] holds or ten seconds have passed (the app's threads run on). */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.nanoTime() + 10_000_000_000
    while (!done() && System.nanoTime() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
