/*
 * Wraps a stream and, after mark, caps how many bytes can be read or skipped until reset. Every
 * read, skip and available call consults remainingBytes, through limitReadLength and consumeBytes
 * for the first two.
 */
package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no cap; any other value is the number of bytes left before reads
     * report end of stream.
     */
    public int remainingBytes = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream delegate) {
        super(delegate);
    }

    @Override
    public int available() throws IOException {
        // With a cap, the reported count is the smaller of the cap and what the wrapped stream
        // offers.
        return remainingBytes == Integer.MIN_VALUE ? super.available() : Math.min(remainingBytes, super.available());
    }

    public final long limitReadLength(long byteCount) {
        if (remainingBytes == 0) {
            // A spent allowance returns -1, which read turns into end of stream and skip turns
            // into 0.
            return -1;
        } else {
            // Otherwise the request is clamped: with 10 bytes left, a request for 4096 becomes 10.
            return remainingBytes == Integer.MIN_VALUE || byteCount <= remainingBytes ? byteCount : remainingBytes;
        }
    }

    public final void consumeBytes(long bytesRead) {
        // A result of -1 from the wrapped stream means end of stream and consumes nothing.
        if (remainingBytes != Integer.MIN_VALUE && bytesRead != -1) {
            remainingBytes = (int) (remainingBytes - bytesRead);
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        // After mark, reads are limited to readlimit bytes, the range within which reset is meant
        // to return to the mark.
        remainingBytes = readlimit;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // reset lifts the cap again.
        remainingBytes = Integer.MIN_VALUE;
    }

    @Override
    public int read() throws IOException {
        if (limitReadLength(1L) == -1) {
            return -1;
        } else {
            int result = super.read();
            consumeBytes(1L);
            return result;
        }
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) limitReadLength(byteCount);
        if (byteCount == -1) {
            return -1;
        } else {
            // byteOffset is reused to hold the count returned, which can be -1 at end of stream.
            byteOffset = super.read(buffer, byteOffset, byteCount);
            consumeBytes(byteOffset);
            return byteOffset;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        n = limitReadLength(n);
        if (n == -1) {
            return 0L;
        } else {
            long result = super.skip(n);
            consumeBytes(result);
            return result;
        }
    }
}
