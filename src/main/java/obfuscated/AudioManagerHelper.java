package obfuscated;

import android.util.Log;

/** Audio accessory state. */
public class AudioManagerHelper {

    private static final String TAG = "AudioManagerHelper";

    private static final AudioManagerHelper INSTANCE = new AudioManagerHelper();

    public static AudioManagerHelper getInstance() {
        return INSTANCE;
    }

    public static boolean accessoryConnected;
    public static android.content.Context appContext;
    public static boolean audioButtonSupported;
    public static boolean ledDisplayLibrarySupported;
    public static boolean limitedDevice;

    private String ipAddress;
    private boolean active;
    private static boolean backgroundFlag;

    public static void applyDeviceConfiguration() {
        Log.d(TAG, "applyDeviceConfiguration(" + "" + ")");
    }

    public void clearScreenOnFlag() {
        Log.d(TAG, "clearScreenOnFlag(" + "" + ")");
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void initApp() {
        Log.d(TAG, "initApp(" + "" + ")");
    }

    public boolean isActive() {
        return active;
    }

    public void keepScreenOn() {
        Log.d(TAG, "keepScreenOn(" + "" + ")");
    }

    public static void removeUser(String a0) {
        Log.d(TAG, "removeUser(" + a0 + ")");
    }

    public void resetApp() {
        Log.d(TAG, "resetApp(" + "" + ")");
    }

    public static void setBackgroundFlag(boolean a0) {
        backgroundFlag = a0;
    }

    public void startLogin() {
        Log.d(TAG, "startLogin(" + "" + ")");
    }
}
