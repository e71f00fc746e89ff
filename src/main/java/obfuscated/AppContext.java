package obfuscated;

import android.content.Context;

/**
 * Application-wide access point: the application context, the platform agent
 * ({@link ActivityHolder}) and, through {@link AppContextHolder}, the one {@link CallServiceHolder}.
 */
public final class AppContext {

    /** The holder of the host's parts, under the names the callers use. */
    public static final AppContextHolder Companion = AppContextHolder.Companion;
    public static final AppContextHolder holder = AppContextHolder.Companion;

    private AppContext() {
    }

    /** {@code AppContext.AppContextHolder.getInstance()} is the one {@link CallServiceHolder}. */
    public static final class AppContextHolder extends obfuscated.AppContextHolder {
        private AppContextHolder() {
        }
    }

    public static ActivityHolder getInstance() {
        return ActivityHolder.getInstance();
    }

    public static Context getAppContext() {
        return AppDelegator.getApplicationContext();
    }

    public static Context getContext() {
        return AppDelegator.getApplicationContext();
    }
}
