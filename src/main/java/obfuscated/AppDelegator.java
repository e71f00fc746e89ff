package obfuscated;

import android.content.Context;

/**
 * The platform agent ("APIAgent" in the log lines) as the UI code sees it: the application
 * context, the host's login message, alert sound and vibration, and memory release. The one
 * instance is the {@link ActivityHolder}, which extends it with the device and tone state.
 */
public class AppDelegator {

    private static final String TAG = "AppDelegator";

    protected Context appContext;
    protected boolean ready;
    private int flags;
    private String loginViewMessage;

    protected AppDelegator() {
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

    /** Keeps the application context; called once by the Application. */
    public void initialize(android.content.Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AudioManagerHelper.appContext = appContext;
    }

    public boolean checkFlag(int flag) {
        return (flags & flag) != 0;
    }

    public Object getClientType() {
        return GlobalSettingsAgent.getInstance().getClientType();
    }

    /** Hands the login view message to the host, which shows it with the given buttons. */
    public void configure(String title, String message, String positive, String negative, boolean cancelable) {
        loginViewMessage = message;
        Logger.log(TAG, "configure: " + title + " " + message);
    }

    public void onOidcViewClosed() {
        Logger.log(TAG, "OIDC view closed");
    }

    public void pauseService() {
        ready = false;
    }

    /** Plays the default notification sound after the given delay in milliseconds. */
    public void playAlert(Object delayMs) {
        final android.content.Context ctx = ActivityHolder.getInstance().getContext();
        long delay = delayMs instanceof Number ? ((Number) delayMs).longValue() : 0L;
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                android.media.Ringtone tone = android.media.RingtoneManager.getRingtone(ctx,
                        android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION));
                if (tone != null) {
                    tone.play();
                }
            }
        }, delay);
    }

    /** Sends an app event (a script) to the page. */
    public void postEvent(Object event) {
        AppContainer.getInstance().runScript(String.valueOf(event));
    }

    /** Vibrates for the given number of milliseconds. */
    public void setMode(int vibrateMs) {
        android.os.Vibrator vibrator = (android.os.Vibrator) ActivityHolder.getInstance().getContext().getSystemService(android.content.Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(vibrateMs);
        }
    }

    /** Frees what can be rebuilt: the shared media player. */
    public void releaseMemory() {
        android.media.MediaPlayer player = ActivityHolder.getMediaPlayer();
        if (player != null) {
            player.release();
            ActivityHolder.setMediaPlayer(null);
        }
    }

    public void setStringPreference(String value) {
        PreferenceHelper.getPreferences(ActivityHolder.getInstance().getContext(), ActivityHolder.getInstance().getContext().getPackageName() + "_preferences_new")
                .edit().putString("presence_text", value).apply();
    }
}
