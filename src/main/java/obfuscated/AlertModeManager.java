package obfuscated;

import android.util.Log;

/** Keeps the alert mode. */
public class AlertModeManager {

    private static final String TAG = "AlertModeManager";

    private static final AlertModeManager INSTANCE = new AlertModeManager();

    public static AlertModeManager getInstance() {
        return INSTANCE;
    }


    private int alertMode;
    private int alertState;
    private int audioMode;
    private String defaultAlertTone;
    private int repeatMode;
    private int trafficMode;
    private boolean active;
    private boolean alertActive;
    private boolean alertModeActive;
    private boolean backgroundActive;
    private boolean bluetoothAlertRoutingEnabled;
    private boolean bluetoothAudioEnabled;
    private boolean floorIdle;
    private boolean idmLoggedIn;
    private boolean reconnectToneEnabled;
    private boolean toneAllowed;
    private boolean alertEnabled;
    private boolean migrateAlertModes;
    private boolean migrateAlertPreferences;
    private boolean migrateAlertSettings;
    private boolean migrateAlertTones;
    private boolean repeatEnabled;
    private boolean soundEnabled;
    private boolean vibrateEnabled;

    public int getAlertMode() {
        return alertMode;
    }

    public int getAlertState() {
        return alertState;
    }

    public int getAudioMode() {
        return audioMode;
    }

    public String getDefaultAlertTone() {
        return defaultAlertTone;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * The stored alert setting of the given key: a bundled tone index, or "99;<id>;<uri>" for a
     * device ringtone. Tone 0 until the user picks one.
     */
    public static String getSetting(Object key) {
        android.content.Context context = AppDelegator.getApplicationContext();
        return PreferenceHelper.getPreferences(context, context.getPackageName() + "_preferences_new")
                .getString(String.valueOf(key), "0");
    }

    public int getTrafficMode() {
        return trafficMode;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAlertActive() {
        return alertActive;
    }

    public boolean isAlertModeActive() {
        return alertModeActive;
    }

    /** Whether the app runs in the background (no activity on screen). */
    public boolean isBackgroundActive() {
        return !AppContainer.isActivityVisible();
    }

    public boolean isBluetoothAlertRoutingEnabled() {
        return bluetoothAlertRoutingEnabled;
    }

    public boolean isBluetoothAudioEnabled() {
        return bluetoothAudioEnabled;
    }

    public boolean isFloorIdle() {
        return floorIdle;
    }

    public boolean isIdmLoggedIn() {
        return idmLoggedIn;
    }

    public boolean isReconnectToneEnabled() {
        return reconnectToneEnabled;
    }

    public boolean isToneAllowed() {
        return toneAllowed;
    }

    /** Back to no alert mode. */
    public void resetAlertModes() {
        alertMode = 0;
        alertState = 0;
        repeatMode = 0;
        alertActive = false;
        alertModeActive = false;
        repeatEnabled = false;
    }

    public boolean isAlertEnabled() {
        return alertEnabled;
    }

    public void setAlertEnabled(boolean a0) {
        alertEnabled = a0;
    }

    public void setMigrateAlertModes(boolean a0) {
        migrateAlertModes = a0;
    }

    public void setMigrateAlertPreferences(boolean a0) {
        migrateAlertPreferences = a0;
    }

    public void setMigrateAlertSettings(boolean a0) {
        migrateAlertSettings = a0;
    }

    public void setMigrateAlertTones(boolean a0) {
        migrateAlertTones = a0;
    }

    public void setRepeatEnabled(boolean a0) {
        repeatEnabled = a0;
    }

    public void setSoundEnabled(boolean a0) {
        soundEnabled = a0;
    }

    public void setVibrateEnabled(boolean a0) {
        vibrateEnabled = a0;
    }
}
