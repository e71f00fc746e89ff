package obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tink's PrimitiveSet (R8 names kept): the primitives of a key set, each under its key's output
 * prefix (5 bytes, or none for RAW keys), and the primary one.
 */
public final class PrimitiveSet<P> {
    private final List<Entry<P>> entries;
    private final Entry<P> primary;

    public PrimitiveSet(List<Entry<P>> entries, Entry<P> primary) {
        this.entries = entries;
        this.primary = primary;
    }

    /** getPrimary */
    public Entry<P> b() {
        return primary;
    }

    /** getPrimitive(identifier): the entries under this prefix. */
    public List<Entry<P>> c(byte[] identifier) {
        List<Entry<P>> found = new ArrayList<>();
        for (Entry<P> entry : entries) {
            if (Arrays.equals(entry.identifier, identifier)) {
                found.add(entry);
            }
        }
        return found;
    }

    /** getRawPrimitives: the entries with no prefix. */
    public List<Entry<P>> e() {
        return c(new byte[0]);
    }

    public static final class Entry<P> {
        private final P primitive;
        private final byte[] identifier;

        public Entry(P primitive, byte[] identifier) {
            this.primitive = primitive;
            this.identifier = identifier;
        }

        /** getIdentifier */
        public byte[] a() {
            return identifier;
        }

        /** getPrimitive */
        public P c() {
            return primitive;
        }
    }
}
