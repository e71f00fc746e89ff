/*
 * Declares an empty interface that types implement only as a tag.
 */
package obfuscated;

public interface MessageMarker {
}
