package obfuscated;

/**
 * Marker type of the elements an {@link ItemList} holds; the list reads no member of them.
 */
public interface ListItem {
}
