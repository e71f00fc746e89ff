package obfuscated;

/**
 * What a {@link Transition} reports to as it runs; the copies use it as a type only.
 */
public interface TransitionObserver<TState> {
}
