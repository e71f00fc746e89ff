package obfuscated;

/** A screen event that the host dispatches to UIController through CallServiceHolder.dispatchEvent. */
public interface ScreenState {
}
