package obfuscated;

/**
 * androidx.lifecycle's GeneratedAdapter: the adapter that the annotation processor generates for
 * an observer class; {@link Lifecycling} finds and constructs it by reflection.
 */
public interface GeneratedAdapter {
}
