package obfuscated;

import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * androidx.lifecycle's ClassesInfoCache (R8 names kept): remembers which observer classes declare
 * methods annotated with {@link OnLifecycleEvent}.
 */
public final class ClassInfoCache {
    /** sInstance */
    public static final ClassInfoCache c = new ClassInfoCache();

    private final Map<Class<?>, Boolean> hasLifecycleMethods = new HashMap<>();

    /** hasLifecycleMethods */
    public synchronized boolean d(Class<?> klass) {
        Boolean known = hasLifecycleMethods.get(klass);
        if (known == null) {
            known = false;
            for (Method method : klass.getDeclaredMethods()) {
                if (method.isAnnotationPresent(OnLifecycleEvent.class)) {
                    known = true;
                    break;
                }
            }
            hasLifecycleMethods.put(klass, known);
        }
        return known;
    }
}
