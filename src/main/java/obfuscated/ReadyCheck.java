/*
 * Declares one method that reports readiness as a boolean.
 */
package obfuscated;

public interface ReadyCheck {
    boolean isReady();
}
