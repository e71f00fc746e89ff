package obfuscated;

import java.util.Arrays;

/**
 * protobuf's CodedInputStream over a byte array: reads tags, varints and length-delimited fields.
 */
public final class CodedInput {
    private final byte[] buffer;
    private int pos;
    private int lastTag;

    private CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedInput newInstance(byte[] buf) {
        return new CodedInput(buf);
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws InvalidProtocolBufferException {
        if (pos == buffer.length) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    /** Checks that the last tag read was value; 0 means the input was read to its end. */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public long readRawVarint64() throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawBytes(1)[0];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /** A length-delimited field's bytes. */
    public byte[] readBytes() throws InvalidProtocolBufferException {
        return readRawBytes((int) readRawVarint64());
    }

    /** Reads past the value of a field with the given tag. */
    public void skipField(int tag) throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                break;
            case 1:
                readRawBytes(8);
                break;
            case 2:
                readBytes();
                break;
            case 5:
                readRawBytes(4);
                break;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private byte[] readRawBytes(int size) throws InvalidProtocolBufferException {
        if (size < 0 || size > buffer.length - pos) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        pos += size;
        return Arrays.copyOfRange(buffer, pos - size, pos);
    }
}
