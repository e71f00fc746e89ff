package obfuscated;

/**
 * The owner whose lifecycle a {@link NetworkEventListener} follows (androidx.lifecycle's
 * LifecycleOwner); the library copies use it as a type only.
 */
public interface NetworkEvent {
}
