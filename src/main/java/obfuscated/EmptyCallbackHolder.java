package obfuscated;

/**
 * Empty subclass of {@link CallbackHolder}.
 */
public final class EmptyCallbackHolder extends CallbackHolder {
}
