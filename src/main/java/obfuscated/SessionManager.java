package obfuscated;

/**
 * The PTT session as audio routing and the notifications see it: whether a session holds the
 * audio, whether the speaker choice is locked, the features the server granted and whether the
 * client is registered.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    /**
     * Set while a session holds the audio; routing then keeps SCO, the speaker and the audio focus
     * as they are.
     */
    public static boolean sessionActive = false;

    public static SessionManager getInstance() {
        return instance;
    }

    // The speaker choice cannot change while the settings force the speaker on.
    public static boolean isSpeakerLocked() {
        return AppSettings.getInstance().isSpeakerForced();
    }

    /** Whether the server granted the feature with this capability number. */
    public boolean isFeatureEnabled(int feature) {
        return ActivityHolder.getInstance().hasCapability(feature);
    }

    /**
     * Whether the user left this alert setting on (a boolean beside the setting's tone,
     * AlertModeManager.getSetting); on until the user turns it off.
     */
    public boolean isSettingEnabled(SettingKey key) {
        android.content.Context context = AppDelegator.getApplicationContext();
        return PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new")
                .getBoolean(key + "_enabled", true);
    }

    public boolean isRegistered() {
        return AppSettings.getInstance().isLoggedInFlag();
    }
}
