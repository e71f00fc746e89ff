package obfuscated;

/**
 * State of the single sign-on handler; while it initialises, the activation prompt is held back.
 */
public enum SsoState {
    ENUM_SSO_STATE_INITIALIZATION_IN_PROGRESS
}
