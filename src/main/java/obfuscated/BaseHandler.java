package obfuscated;

/**
 * Marker type of the app's handler callbacks ({@link ActivationHandler}); it declares no method of
 * its own, and nothing in the code calls one through it.
 */
public interface BaseHandler {
}
