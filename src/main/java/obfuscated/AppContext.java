package obfuscated;

import android.content.Context;

/**
 * The app's context object. Statically it gives the application context and the platform agent
 * ({@link ActivityHolder}); its one instance is the {@link CallServiceHolder}, which holds the
 * host's parts and is reached through {@link obfuscated.AppContextHolder} under the names
 * {@code AppContext.AppContextHolder}, {@code AppContext.Companion} and {@code AppContext.holder}.
 */
public class AppContext {

    public static final obfuscated.AppContextHolder Companion = obfuscated.AppContextHolder.Companion;
    public static final obfuscated.AppContextHolder holder = obfuscated.AppContextHolder.Companion;

    /** The host's contacts service, once the host has set it. */
    protected DCMService dcmService;

    protected AppContext() {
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

    public DCMService getDcmService() {
        return dcmService;
    }
}
