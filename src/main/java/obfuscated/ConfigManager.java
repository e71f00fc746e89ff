package obfuscated;


/**
 * Configuration values of the app. Part of it is {@link PocMisc} under another name (the status
 * message values, the custom configuration file, the generic string API, the PTX network, the
 * call and video call state, the feature set, the device and recording flags): those members hand
 * the call to PocMisc.
 */
public class ConfigManager {

    private static final String TAG = "ConfigManager";

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }


    private boolean audioSessionBusy;
    private boolean bluetoothStopped;
    private boolean dbResetPending;
    private boolean profileFetchRequired;
    private boolean scoReleaseRequired;
    private boolean tokenLoginEnabled;
    private boolean keepsSpeakerState;
    private static final org.json.JSONObject params = new org.json.JSONObject();

    /** Applies the feature set the server granted (PocMisc.applyFeatureSet). */
    public static void applyFeatureSet() {
        PocMisc.getInstance().applyFeatureSet();
    }

    /** A new status message value with its text buffers for the engine to fill, with a form text buffer when asked. */
    public com.kn.jni.KN_StatusMessageValue buildStatusMessageValue(boolean withFormText) {
        return PocMisc.getInstance().createStatusMessageValue(withFormText);
    }

    /** The bitmap of encoded image bytes (a group avatar); null if they do not decode. */
    public android.graphics.Bitmap decodeBitmap(byte[] bytes) {
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The privilege bits, lowest bit first. */
    public String getReversedBinaryString(long bits) {
        return PocMisc.getInstance().getReversedBinaryString(bits);
    }

    public boolean isAudioSessionBusy() {
        return audioSessionBusy;
    }

    public boolean isBluetoothStopped() {
        return bluetoothStopped;
    }

    /** Whether a PTT call is active: CallsHandler has an active call id. */
    public static boolean isCallActive() {
        return CallsHandler.getInstance().getActiveCallId() != -1L;
    }

    public boolean isCallInProgress() {
        return PocMisc.getInstance().isCallInProgress();
    }

    public boolean isDbResetPending() {
        return dbResetPending;
    }

    /** Whether the device is on a cellular (GSM) call. */
    public boolean isGsmCallActive() {
        return PocMisc.getInstance().isDeviceOnGsmCall();
    }

    public boolean isInitEventReceivedFromBt() {
        return PocMisc.getInstance().isInitEventReceivedFromBt();
    }

    public boolean isProfileFetchRequired() {
        return profileFetchRequired;
    }

    /** Whether the platform is ready for the login (PocMisc.isReadyForLogin). */
    public static boolean isPttReady() {
        return PocMisc.getInstance().isReadyForLogin();
    }

    public boolean isPtxRecordingStarted() {
        return PocMisc.getInstance().isPtxRecordingStarted();
    }

    public boolean isScoReleaseRequired() {
        return scoReleaseRequired;
    }

    public boolean isTokenLoginEnabled() {
        return tokenLoginEnabled;
    }

    public boolean isVideoCallActive() {
        return PocMisc.getInstance().isVideoCallActive();
    }

    public boolean keepsSpeakerState(int a0) {
        return keepsSpeakerState;
    }

    /** Reads the custom (or APN framework) configuration file. */
    public static void parseCustomFileXml(boolean isApnFramework) {
        PocMisc.getInstance().parseCustomFileXml(isApnFramework);
    }

    /** The LCMS parameters' mobile-API sender fingerprints, which PocMisc keeps and checks. */
    public static void parseFingerPrint(Object a0) {
        PocMisc.getInstance().parseFingerPrint(String.valueOf(a0));
    }

    /** Sends a generic engine API call with two string arguments. */
    public static void sendGenericStringApi(int apiId, String first, String second) {
        PocMisc.getInstance().sendGenericStringApi(apiId, first, second);
    }

    /** The network PTX traffic is bound to; null sends it over the default network. */
    public static void setDefaultNetwork(android.net.Network network) {
        PocMisc.getInstance().setDefaultNetwork(network);
    }

    public void setDeviceGpsState(boolean a0) {
        PocMisc.getInstance().setDeviceGpsState(a0);
    }

    public void setInitEventReceivedFromBt(boolean a0) {
        PocMisc.getInstance().setInitEventReceivedFromBt(a0);
    }

    public void setIntentFromUsb(boolean a0) {
        PocMisc.getInstance().setIntentFromUsb(a0);
    }

    public static void setLcmsResponseReceived(boolean a0) {
        PocMisc.getInstance().setLcmsResponseReceived(a0);
    }

    public static void setPtxNetwork(android.net.Network network) {
        setDefaultNetwork(network);
    }

    public void setPtxPreviewStarted(boolean a0) {
        PocMisc.getInstance().setPtxPreviewStarted(a0);
    }

    public void setPtxRecordingStarted(boolean a0) {
        PocMisc.getInstance().setPtxRecordingStarted(a0);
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
