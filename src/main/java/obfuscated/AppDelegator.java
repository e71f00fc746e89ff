package obfuscated;

import android.content.Context;

/**
 * Name under which the UI code reaches the platform agent ({@link ActivityHolder}, the
 * "APIAgent" of the log lines) and the application context.
 */
public final class AppDelegator {

    private AppDelegator() {
    }

    public static ActivityHolder getInstance() {
        return ActivityHolder.getInstance();
    }

    public static Context getApplicationContext() {
        return ActivityHolder.getInstance().getAppContext();
    }

    /** Whether the secondary-display service build is in use. */
    public static boolean isFeatureEnabled() {
        return FeatureFlags.subLCDSupported && !FeatureFlags.subLcdDisabled;
    }
}
