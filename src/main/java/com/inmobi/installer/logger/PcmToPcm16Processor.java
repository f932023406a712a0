/*
 * Converts PCM input of other byte widths to two-byte samples through the zzats interface. The
 * call order is: zzh configures rate, channels and encoding; zzf rewrites each input into a
 * reusable direct buffer; zzc hands the result out once; zze marks the end of input. zzj then
 * reports completion, and zzd or zzg flush or fully reset the shared state.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzatr;
import com.google.android.gms.internal.ads.zzats;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PcmToPcm16Processor implements zzats {
    public ByteBuffer buffer;
    public int channelCount;
    public int encoding;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public int sampleRate;

    public PcmToPcm16Processor() {
        this.sampleRate = -1;
        this.channelCount = -1;
        this.encoding = 0;
        ByteBuffer byteBuffer = a;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
    }

    @Override
    public final void zzf(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        // Size of the 16-bit output for the given input size
        switch (this.encoding) {
            // Three-byte groups shrink to two bytes, so 12 input bytes give (12/3)*2 = 8; single
            // bytes double, 12 giving 24; four-byte groups halve, 12 giving 6.
            case Integer.MIN_VALUE:
                i = (i / 3) * 2;
                break;
            case 3:
                i *= 2;
                break;
            case 1073741824:
                i /= 2;
                break;
            default:
                throw new IllegalStateException();
        }
        // The buffer is reallocated only when too small, so it keeps its largest size; otherwise
        // clear() rewinds it for reuse.
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        switch (this.encoding) {
            case Integer.MIN_VALUE:
                while (position < limit) {
                    // Keeps the bytes at offsets 1 and 2 of each three-byte group and drops offset
                    // 0.
                    this.buffer.put(byteBuffer.get(position + 1));
                    this.buffer.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 3:
                for (int index = position; index < limit; index++) {
                    // Each unsigned byte becomes a zero byte followed by the value minus 128, so
                    // 255 gives 0 then 127.
                    this.buffer.put((byte) 0);
                    this.buffer.put((byte) ((byteBuffer.get(index) & 255) - 128));
                }
                break;
            case 1073741824:
                while (position < limit) {
                    this.buffer.put(byteBuffer.get(position + 2));
                    this.buffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) this.buffer).flip();
        // The input was moved to its limit and the buffer flipped above, so callers see the input
        // consumed and the output readable from zero.
        this.outputBuffer = this.buffer;
    }

    @Override
    public final int zza() {
        return this.channelCount;
    }

    @Override
    public final int zzb() {
        return 2;
    }

    @Override
    public final ByteBuffer zzc() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Resetting to a makes each output available only once and lets zzj see the output
        // drained.
        this.outputBuffer = a;
        return byteBuffer;
    }

    @Override
    public final void zzd() {
        this.outputBuffer = a;
        this.inputEnded = false;
    }

    @Override
    public final void zze() {
        this.inputEnded = true;
    }

    @Override
    public final void zzg() {
        zzd();
        this.buffer = a;
        this.sampleRate = -1;
        this.channelCount = -1;
        this.encoding = 0;
    }

    @Override
    public final boolean zzh(int sampleRate, int channelCount, int encoding) throws zzatr {
        // Only encodings 3, 2, Integer.MIN_VALUE and 1073741824 are accepted; any other encoding
        // throws zzatr carrying the rejected values.
        if (encoding != 3 && encoding != 2 && encoding != Integer.MIN_VALUE && encoding != 1073741824) {
            throw new zzatr(sampleRate, channelCount, encoding);
        } else if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding) {
            return false;
        } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.encoding = encoding;
            // Encoding 2 is not converted, since zzi reports inactive for it, so the work buffer
            // is released.
            if (encoding == 2) {
                this.buffer = a;
            }
            return true;
        }
    }

    @Override
    public final boolean zzi() {
        int i = this.encoding;
        // Inactive while unconfigured (0) or for encoding 2, and active for the three encodings
        // that zzf rewrites.
        return (i == 0 || i == 2) ? false : true;
    }

    @Override
    public final boolean zzj() {
        return this.inputEnded && this.outputBuffer == a;
    }
}
