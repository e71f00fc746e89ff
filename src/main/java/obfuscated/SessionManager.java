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

    public boolean isRegistered() {
        return AppSettings.getInstance().isLoggedInFlag();
    }
}
