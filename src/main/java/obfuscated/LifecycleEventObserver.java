package obfuscated;

/**
 * androidx.lifecycle's LifecycleEventObserver: what {@link Lifecycling} turns every observer into.
 */
public interface LifecycleEventObserver extends Listener {
}
