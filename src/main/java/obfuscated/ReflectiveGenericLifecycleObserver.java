package obfuscated;

/**
 * An observer whose annotated methods are found by reflection (androidx.lifecycle).
 */
public final class ReflectiveGenericLifecycleObserver implements LifecycleEventObserver {
    public final Object wrapped;

    public ReflectiveGenericLifecycleObserver(Object wrapped) {
        this.wrapped = wrapped;
    }
}
