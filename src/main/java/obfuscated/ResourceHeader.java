package obfuscated;

/**
 * The header a {@link ResourceReader} gives of its resource. Nothing in the code reads a member of
 * it, so it holds none.
 */
public class ResourceHeader {
}
