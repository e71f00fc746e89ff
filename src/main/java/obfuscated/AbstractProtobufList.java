package obfuscated;

import java.util.AbstractList;

/**
 * protobuf's AbstractProtobufList: a list that can be made immutable (R8 names kept).
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> {
    private boolean isMutable = true;

    /** ensureIsMutable */
    protected void a() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** makeImmutable */
    public final void d() {
        isMutable = false;
    }
}
