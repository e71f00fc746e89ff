package obfuscated;

import android.util.Log;

/** Device sharing state. */
public class DeviceSharingStore {

    private static final String TAG = "DeviceSharingStore";

    private static final DeviceSharingStore INSTANCE = new DeviceSharingStore();

    public static DeviceSharingStore getInstance() {
        return INSTANCE;
    }


    private String accessoryCompatibility;
    private String audioProfile;
    private String channelCount;
    private String clockRate;
    private long locationInterval;
    private static int loginState;
    private int modeState;
    private org.json.JSONArray portingSettings;
    private static org.json.JSONArray sharedDevices;
    private int sharingMode;
    private boolean bluetoothRoutingAllowed;
    private boolean deviceLocked;
    private boolean inCallToneEnabled;
    private boolean sharingActive;
    private boolean tonePlayEnabled;
    private boolean toneSettingEnabled;
    private boolean vibrateEnabled;
    private boolean loginActive;
    private static boolean sharingPending;

    public void clearAlerts() {
        tonePlayEnabled = false;
    }

    public String getAccessoryCompatibility() {
        return accessoryCompatibility;
    }

    public String getAudioProfile() {
        return audioProfile;
    }

    public String getChannelCount() {
        return channelCount;
    }

    public String getClockRate() {
        return clockRate;
    }

    public long getLocationInterval() {
        return locationInterval;
    }

    public static int getLoginState() {
        return loginState;
    }

    public int getModeState() {
        return modeState;
    }

    public org.json.JSONArray getPortingSettings() {
        return portingSettings;
    }

    public static org.json.JSONArray getSharedDevices() {
        return sharedDevices;
    }

    public int getSharingMode() {
        return sharingMode;
    }

    /** Keeps the login state the server reported for the shared device. */
    public void handleStatusCode(int statusCode, boolean active) {
        loginState = statusCode;
        loginActive = active;
    }

    public boolean isBluetoothRoutingAllowed() {
        return bluetoothRoutingAllowed;
    }

    public boolean isDeviceLocked() {
        return deviceLocked;
    }

    public boolean isInCallToneEnabled(long a0) {
        return inCallToneEnabled;
    }

    public boolean isSharingActive() {
        return sharingActive;
    }

    public boolean isTonePlayEnabled() {
        return tonePlayEnabled;
    }

    public boolean isToneSettingEnabled(long a0) {
        return toneSettingEnabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    /** Back to a device that is not shared. */
    public void reset() {
        sharingActive = false;
        sharingMode = 0;
        modeState = 0;
        loginActive = false;
        sharingPending = false;
        sharedDevices = null;
    }

    public void setAudioProfile(String a0) {
        audioProfile = a0;
    }

    public void setLocationInterval(long a0) {
        locationInterval = a0;
    }

    public void setLoginActive(boolean a0) {
        loginActive = a0;
    }

    public static void setSharingPending(boolean a0) {
        sharingPending = a0;
    }
}
