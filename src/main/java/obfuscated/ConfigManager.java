package obfuscated;

import android.util.Log;

/** Configuration values of the app. */
public class ConfigManager {

    private static final String TAG = "ConfigManager";

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }


    private Object reversedBinaryString;
    private boolean audioSessionBusy;
    private boolean bluetoothStopped;
    private static boolean callActive;
    private boolean callInProgress;
    private boolean dbResetPending;
    private boolean gsmCallActive;
    private boolean initEventReceivedFromBt;
    private boolean profileFetchRequired;
    private static boolean pttReady;
    private boolean ptxRecordingStarted;
    private boolean scoReleaseRequired;
    private boolean tokenLoginEnabled;
    private boolean videoCallActive;
    private boolean keepsSpeakerState;
    private static Object defaultNetwork;
    private boolean deviceGpsState;
    private boolean intentFromUsb;
    private static boolean lcmsResponseReceived;
    private static final org.json.JSONObject params = new org.json.JSONObject();
    private static String fingerPrint;
    private static Object ptxNetwork;
    private boolean ptxPreviewStarted;

    public static void applyFeatureSet() {
        Log.d(TAG, "applyFeatureSet(" + "" + ")");
    }

    /**
     * A new status message value with its text buffers for the engine to fill, with a form text
     * buffer when asked: PocMisc.createStatusMessageValue. PocMisc belongs to the core cycle of the
     * build, so it is reached by name and this class builds before it; null if it cannot be.
     */
    public com.kn.jni.KN_StatusMessageValue buildStatusMessageValue(boolean withFormText) {
        try {
            Class<?> misc = Class.forName("obfuscated.PocMisc");
            return (com.kn.jni.KN_StatusMessageValue) misc.getMethod("createStatusMessageValue", boolean.class)
                    .invoke(misc.getMethod("getInstance").invoke(null), withFormText);
        } catch (ReflectiveOperationException e) {
            Logger.log(TAG, "buildStatusMessageValue: " + e);
            return null;
        }
    }

    /** The bitmap of encoded image bytes (a group avatar); null if they do not decode. */
    public android.graphics.Bitmap decodeBitmap(byte[] bytes) {
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public String getReversedBinaryString(long bits) {
        // The privilege bits, lowest bit first.
        return new StringBuilder(Long.toBinaryString(bits)).reverse().toString();
    }

    public boolean isAudioSessionBusy() {
        return audioSessionBusy;
    }

    public boolean isBluetoothStopped() {
        return bluetoothStopped;
    }

    public static boolean isCallActive() {
        return callActive;
    }

    public boolean isCallInProgress() {
        return callInProgress;
    }

    public boolean isDbResetPending() {
        return dbResetPending;
    }

    public boolean isGsmCallActive() {
        return gsmCallActive;
    }

    public boolean isInitEventReceivedFromBt() {
        return initEventReceivedFromBt;
    }

    public boolean isProfileFetchRequired() {
        return profileFetchRequired;
    }

    public static boolean isPttReady() {
        return pttReady;
    }

    public boolean isPtxRecordingStarted() {
        return ptxRecordingStarted;
    }

    public boolean isScoReleaseRequired() {
        return scoReleaseRequired;
    }

    public boolean isTokenLoginEnabled() {
        return tokenLoginEnabled;
    }

    public boolean isVideoCallActive() {
        return videoCallActive;
    }

    public boolean keepsSpeakerState(int a0) {
        return keepsSpeakerState;
    }

    public static void parseCustomFileXml(boolean a0) {
        Log.d(TAG, "parseCustomFileXml(" + a0 + ")");
    }

    /** Keeps the device fingerprint of the LCMS parameters. */
    public static void parseFingerPrint(Object a0) {
        try {
            fingerPrint = new org.json.JSONObject(String.valueOf(a0)).optString("fingerprint", null);
        } catch (org.json.JSONException e) {
            Logger.log(TAG, "parseFingerPrint: " + e);
        }
    }

    public static void sendGenericStringApi(Object a0, Object a1, Object a2) {
        Log.d(TAG, "sendGenericStringApi(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void setDefaultNetwork(Object a0) {
        defaultNetwork = a0;
    }

    public void setDeviceGpsState(boolean a0) {
        deviceGpsState = a0;
    }

    public void setInitEventReceivedFromBt(boolean a0) {
        initEventReceivedFromBt = a0;
    }

    public void setIntentFromUsb(boolean a0) {
        intentFromUsb = a0;
    }

    public static void setLcmsResponseReceived(boolean a0) {
        lcmsResponseReceived = a0;
    }

    public static void setPtxNetwork(Object a0) {
        ptxNetwork = a0;
    }

    public void setPtxPreviewStarted(boolean a0) {
        ptxPreviewStarted = a0;
    }

    public void setPtxRecordingStarted(boolean a0) {
        ptxRecordingStarted = a0;
    }

    /** Merges the given configuration values into the ones kept. */
    public static void updateParams(org.json.JSONObject a0) {
        java.util.Iterator<String> keys = a0.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                params.put(key, a0.get(key));
            } catch (org.json.JSONException e) {
                Logger.log(TAG, "updateParams " + key + ": " + e);
            }
        }
    }
}
