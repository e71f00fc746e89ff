package obfuscated;

/**
 * Play services' Objects helper: the same {@code equal} as {@link ObjectUtil}, under the name
 * the Play services copies call.
 */
public final class ObjectsUtil extends ObjectUtil {
    private ObjectsUtil() {
    }
}
