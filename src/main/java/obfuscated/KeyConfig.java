package obfuscated;

/**
 * An indexed list the code walks with a {@link ResettableIterator} (members, contacts, calls).
 * Implementations give elements under either name: {@link ItemList} overrides getElement, the
 * contacts list get; each default reaches the other, so one of the two must be overridden.
 */
public interface KeyConfig {

    void clear();

    int size();

    ResettableIterator iterator();

    default Object get(int pos) {
        return getElement(pos);
    }

    default Object getElement(int pos) {
        return get(pos);
    }
}
