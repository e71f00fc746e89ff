/*
 * Wraps protobuf's LazyFieldLite so that map entries holding lazily parsed messages expose the
 * parsed message and not the wrapper. LazyFieldIterator wraps a map entry iterator and swaps each
 * entry whose value is a LazyField for a LazyFieldEntry. That entry's getValue resolves the
 * message through getValue2. equals, hashCode and toString on the field also delegate to the
 * resolved message, so each of them forces parsing.
 */
package obfuscated;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldLite {
    /**
     * Given to LazyFieldLite.getValue as the default instance that is used to parse the stored
     * bytes.
     */
    public MessageLite value;

    public static class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = this.iterator.next();
            // Only LazyField values are wrapped; any other entry is returned unchanged. remove
            // still acts on the underlying map.
            if (entry.getValue() instanceof LazyField) {
                return new LazyFieldEntry(entry);
            }
            return entry;
        }

        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public void remove() {
            this.iterator.remove();
        }
    }

    public static class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyFieldEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        public LazyField getLazyValue() {
            return this.entry.getValue();
        }

        public K getKey() {
            return this.entry.getKey();
        }

        public Object getValue() {
            LazyField field = this.entry.getValue();
            // A null lazy field yields null and not a parsed message.
            return field == null ? null : field.getValue2();
        }

        public Object setValue(Object value) {
            if (value instanceof MessageLite) {
                // LazyFieldLite.setValue replaces the held message and returns the previous one,
                // which becomes this entry's return value.
                return this.entry.getValue().setValue((MessageLite) value);
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    @Override
    public boolean equals(Object obj) {
        return getValue2().equals(obj);
    }

    @Override
    public int hashCode() {
        return getValue2().hashCode();
    }

    @Override
    public String toString() {
        return getValue2().toString();
    }

    public MessageLite getValue2() {
        return getValue(this.value);
    }
}
