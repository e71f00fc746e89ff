package obfuscated;

/**
 * Play services' tracker of pending API calls, which a task is told about on a retry; the
 * library copies use it as a type only.
 */
public final class CallTracker {
}
