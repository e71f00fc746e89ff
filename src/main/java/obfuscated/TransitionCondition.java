package obfuscated;

/**
 * The guard of a {@link Transition}.
 */
public interface TransitionCondition {
    boolean isMet();
}
