/*
 * Collects bytes for one unit at a time in a growable buffer, and accepts writes only between a
 * start whose argument equals capacity and the following end. Data goes after a three-byte header
 * whose third byte is set to 1 at construction. end trims trailing bytes and marks the unit
 * finished until reset.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzdd;

import java.util.Arrays;

public final class ByteBufferWriter {
    public final int capacity;
    public boolean ended;
    public byte[] buffer;
    public int position;
    public boolean started;

    public ByteBufferWriter(int i, int i2) {
        this.capacity = i;
        // The buffer starts at 131 bytes.
        this.buffer = new byte[131];
        this.buffer[2] = 1;
    }

    public final void reset() {
        this.started = false;
        this.ended = false;
    }

    public final void start(int i) {
        boolean z = false;
        // zzdd.zzf is passed the condition that no unit is already in progress.
        zzdd.zzf(!this.started);
        if (i == this.capacity) {
            z = true;
        }
        this.started = z;
        if (z) {
            // Writes begin at offset 3, so the header bytes stay in place.
            this.position = 3;
            this.ended = false;
        }
    }

    public final void write(byte[] bArr, int i, int i2) {
        if (this.started) {
            int i3 = i2 - i;
            byte[] bArr2 = this.buffer;
            int length = bArr2.length;
            int i4 = this.position;
            if (length < i4 + i3) {
                // Grows to twice the needed size: position 130 plus 10 bytes gives a 280-byte
                // buffer, so repeated writes seldom copy.
                this.buffer = Arrays.copyOf(bArr2, (i4 + i3) * 2);
            }
            System.arraycopy(bArr, i, this.buffer, this.position, i3);
            this.position += i3;
        }
    }

    public final boolean end(int i) {
        if (!this.started) {
            return false;
        }
        // Drops the last i bytes written.
        this.position -= i;
        this.started = false;
        this.ended = true;
        return true;
    }

    public final boolean isEnded() {
        return this.ended;
    }
}
