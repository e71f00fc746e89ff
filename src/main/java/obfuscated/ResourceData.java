package obfuscated;

/**
 * The data a {@link ResourceReader} reads from its resource. Nothing in the code reads a member of
 * it, so it holds none.
 */
public class ResourceData {
}
