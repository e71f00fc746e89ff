package obfuscated;

/**
 * Why the app closes itself (StartupActivity.exitApp).
 */
public enum AppExitReason {
    ENUM_APP_EXIT_ROOTED_DEVICE
}
