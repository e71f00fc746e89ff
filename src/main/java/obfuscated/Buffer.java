package obfuscated;

import java.nio.charset.StandardCharsets;

/**
 * okio's Buffer as the library copies call it (R8 names kept): bytes appended at the tail and
 * taken from the head, held in one growing array. Segments are counted as okio counts them, 8192
 * bytes each.
 */
public final class Buffer {
    static final int SEGMENT_SIZE = 8192;

    byte[] data = new byte[SEGMENT_SIZE];
    int pos;
    /** Bytes held; read directly by RealBufferedSink. */
    long size;

    public long size() {
        return size;
    }

    /** completeSegmentByteCount: the bytes in full segments, which a sink may take at once. */
    public long N() {
        return size - size % SEGMENT_SIZE;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(Buffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        }
        c0(source.data, source.pos, (int) byteCount);
        source.pos += (int) byteCount;
        source.size -= byteCount;
    }

    /** write(byte[]) */
    public Buffer b0(byte[] source) {
        return c0(source, 0, source.length);
    }

    /** write(byte[], int, int) */
    public Buffer c0(byte[] source, int offset, int byteCount) {
        int end = pos + (int) size;
        if (end + byteCount > data.length) {
            // Drops the bytes already read, then grows if that is not room enough.
            byte[] target = (int) size + byteCount > data.length ? new byte[Math.max(data.length * 2, (int) size + byteCount)] : data;
            System.arraycopy(data, pos, target, 0, (int) size);
            data = target;
            pos = 0;
            end = (int) size;
        }
        System.arraycopy(source, offset, data, end, byteCount);
        size += byteCount;
        return this;
    }

    /** writeByte */
    public Buffer d0(int b) {
        return c0(new byte[] {(byte) b}, 0, 1);
    }

    /** write(ByteString) */
    public Buffer a0(ByteString byteString) {
        return b0(byteString.bytes);
    }

    /** writeDecimalLong */
    public Buffer e0(long v) {
        return writeUtf8(Long.toString(v));
    }

    /** writeLong, big-endian */
    public Buffer f0(long v) {
        return g0((int) (v >>> 32)).g0((int) v);
    }

    /** writeInt, big-endian */
    public Buffer g0(int i) {
        return c0(new byte[] {(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i}, 0, 4);
    }

    /** writeShort, big-endian */
    public Buffer h0(int s) {
        return c0(new byte[] {(byte) (s >>> 8), (byte) s}, 0, 2);
    }

    public Buffer writeUtf8(String string) {
        return b0(string.getBytes(StandardCharsets.UTF_8));
    }
}
