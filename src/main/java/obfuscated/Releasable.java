/*
 * Declares one no-argument release method for implementers to provide.
 */
package obfuscated;

public interface Releasable {
    void release();
}
