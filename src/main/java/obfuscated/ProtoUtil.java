/*
 * Provides static helpers for the message code. They include null checks that return their
 * argument, byte-array hashing, UTF-8 conversion and validation, and hash values for longs and
 * booleans. The nested interfaces declare list and number-lookup contracts without
 * implementations. The static block creates a CodedInput over empty bytes when this class loads.
 */
package obfuscated;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static <T> T requireNonNullWithMessage(T t, String str) {
        Objects.requireNonNull(t, str);
        return t;
    }

    public static <T> T requireNonNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    static {
        // Looked up eagerly; the result is not kept.
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedInput.newInstance(EMPTY_BYTES);
    }

    public static int hashBytes(byte[] bArr) {
        return hashBytesRange(bArr, 0, bArr.length);
    }

    public static int hashBytesRange(byte[] bArr, int i, int i2) {
        // Seeds the hash with the length and maps 0 to 1. For bytes {1,2}: 2*31+1=63, then
        // 63*31+2=1955. An empty array yields 0 and returns 1.
        int updateHash = updateHash(i2, bArr, i, i2);
        return updateHash == 0 ? 1 : updateHash;
    }

    public static int updateHash(int i, byte[] bArr, int i2, int i3) {
        for (int i4 = i2; i4 < i2 + i3; i4++) {
            // Bytes are signed, so 0xFF adds -1. Overflow wraps under int arithmetic.
            i = (i * 31) + bArr[i4];
        }
        return i;
    }

    public static String toUtf8String(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    public static boolean isValidUtf8(byte[] bArr) {
        return Utf8.isValid(bArr);
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits onto the low ones, which matches Long.hashCode.
        return (int) ((j >>> 32) ^ j);
    }

    public static int hashBoolean(boolean z) {
        // Uses the same constants as Boolean.hashCode.
        return z ? 1231 : 1237;
    }

    public static Object mergeMessages(Object obj, Object obj2) {
        MessageLite.Builder newBuilderForType = ((MessageLite) obj).newBuilderForType();
        newBuilderForType.mergeFrom((MessageLite) obj2);
        return newBuilderForType.build();
    }

    public static interface ProtoList<E> extends List<E>, RandomAccess {
        void makeImmutable();

        ProtoList<E> mutableCopyWithCapacity(int i);

        boolean isModifiable();
    }

    public static interface IntSupplier {
        int getNumber();
    }

    public static interface BooleanPredicate {
        boolean isInRange(int i);
    }

    public static interface LongList extends ProtoList<Long> {
    }

    public static interface IntList extends ProtoList<Integer> {
    }

    public static interface FloatList extends ProtoList<Float> {
    }

    public static interface ElementFactory<T extends IntSupplier> {
        T get(int i);
    }

    public static interface DoubleList extends ProtoList<Double> {
    }

    public static interface BooleanList extends ProtoList<Boolean> {
    }
}
