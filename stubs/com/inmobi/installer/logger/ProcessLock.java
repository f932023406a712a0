// Stand-in for firebase-installations' CrossProcessLock (package-private there): a file lock in the
// app's files directory that other processes of the app honour too.
package com.inmobi.installer.logger;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class ProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Returns null when the lock file can't be opened or locked. */
    public static ProcessLock acquire(Context context) {
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
            return new ProcessLock(channel, channel.lock());
        } catch (IOException | Error e) {
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
        }
    }
}
