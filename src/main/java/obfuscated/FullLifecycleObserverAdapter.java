package obfuscated;

/**
 * Adapts a {@link NetworkEventListener} (androidx.lifecycle's FullLifecycleObserver) to a
 * {@link LifecycleEventObserver}.
 */
public final class FullLifecycleObserverAdapter implements LifecycleEventObserver {
    public final NetworkEventListener listener;

    public FullLifecycleObserverAdapter(NetworkEventListener listener) {
        this.listener = listener;
    }
}
