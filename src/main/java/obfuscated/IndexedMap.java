package obfuscated;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's SimpleArrayMap under the name Graph uses: a map whose entries can also be
 * read by index.
 */
public class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
}
