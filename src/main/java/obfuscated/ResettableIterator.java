/*
 * Iterator-style contract over plain objects that adds a reset operation.
 */
package obfuscated;

public interface ResettableIterator {
    boolean hasNext();

    Object next();

    void reset();
}
