package obfuscated;

/**
 * Base of the Play services callback holders; {@link EmptyCallbackHolder} is the one that holds none.
 */
public class CallbackHolder {
}
