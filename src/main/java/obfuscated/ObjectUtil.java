package obfuscated;

import java.util.Objects;

/**
 * androidx.core's ObjectsCompat, with the one member the library copies call.
 */
public class ObjectUtil {
    protected ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
