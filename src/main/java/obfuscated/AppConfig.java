package obfuscated;

/**
 * App-wide state read when the mobile API would bring the app up. callFromLockScreen is set while a
 * call is handled from the lock screen; PocMisc.launchAppInBackground then leaves a locked device alone.
 */
public class AppConfig {
    public static boolean callFromLockScreen;

    public static boolean isCallFromLockScreen() {
        return callFromLockScreen;
    }
}
