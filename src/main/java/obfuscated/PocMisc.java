/*
 * Keeps process-wide call, UI, permission and device state in one lazily created PocMisc object,
 * and adds helpers for platform checks and for messages to the native layer. Most members are
 * flags with a getter and a setter, and many of them log every read or write through AppLog.
 * Mobile API intents come in through processEeiEvents. It checks the sending package against
 * SHA-256 signer fingerprints that parseFingerPrint stored in shared preferences, then passes the
 * event to UIController or rewrites it for EventBusRegistry, and may bring the app forward with
 * launchAppInBackground. applyFeatureSet reads positions of the active feature set string from the
 * CDE interface and copies them into AppSettings and AppFlags. Generic API requests are JSON
 * objects with apiId, argCount, argType and argData, handed to CdeInterface.setCdeGenericApi
 * either directly or on a new thread.
 */
package obfuscated;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Network;
import android.os.Build;

import com.kn.jni.KN_FEATURE_SET_BITS;
import com.kn.jni.KN_GENERIC_API_ID;
import com.kn.jni.KN_GenericString;
import com.kn.jni.KN_STATUSMESSAGE_TYPE;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.KN_StatusMessageText;
import com.kn.jni.KN_StatusMessageValue;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.SocketFactory;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The Class PocMisc.
 */
public class PocMisc {

    /**
     * Log tag passed as the first argument to every AppLog call in this class.
     */
    private static final String myTAG = "com.fenmezo.ui.util.POCMisc";

    /** The instance. */
    public static PocMisc instance;

    /**
     * Static, so the value belongs to the class rather than to one instance; it keeps its value
     * across clearInstance and the creation of a new instance, and setAppStarted writes it through
     * the class name.
     */
    public static boolean appStarted;

    /**
     * Static like appStarted; isAppForeground and setAppForeground use it through the class, so
     * every instance sees the same foreground state.
     */
    public static boolean appForeground;

    /**
     * Read and written only through isKapInitDone and setKapInitDone, both of which log the value.
     */
    public boolean kapInitDone;

    /**
     * Written by setActiveCall, which also clears AppSettings.isAudioRouteSet; read by
     * isActiveCall, isAmbientCallActive, onGsmCallChanged and logKodPerf.
     */
    public boolean activeCall;

    public boolean mobileApiActive;

    /**
     * Null until setDefaultNetwork stores a network; getDefaultNetwork returns it as given.
     */
    public Network defaultNetwork;

    /**
     * Read by isAppStartNeeded and written by setAppStartNeeded, both of which log the value.
     */
    public boolean appStartNeeded;

    public boolean newIntentReceived;

    public boolean ptxEnabled;

    /**
     * Kept apart from activeCall; nothing in this class keeps the two flags in step.
     */
    public boolean callInProgress;

    /**
     * Written by setDeviceOnGsmCall and by onGsmCallChanged; the latter also copies it into the
     * UIController status holder.
     */
    public boolean deviceGsmCall = false;

    /** This is used for playing notification tone or alert tone */
    public boolean toneEnabled = true;

    public boolean videoCallActive = false;

    public boolean floorAvailable = false;

    public boolean serviceStartCommandCalled = false;

    public boolean streamPaused = false;

    /**
     * Appears only in the log line of setLocationUserDialogShown; the shown state itself lives in
     * shared preferences and is read back by isLocationUserDialogShown.
     */
    public boolean locationDialogShown = false;

    /**
     * Appears only in the log line of setReadPhoneStateDialogShown; the persisted preference holds
     * the real state.
     */
    public boolean readPhoneStateDialogShown = false;

    /**
     * Read by isReadyForLogin and isStartupPending; no setter for it exists in this class, so it
     * stays false unless other code writes the public field.
     */
    public boolean startupPending = false;

    /**
     * Compared with AlertType values by onGsmCallChanged, which resets it to 0 after its tone
     * check whatever value it held.
     */
    public int alertType = 0;

    /**
     * Together with startupPending this decides isReadyForLogin; setAppInitState and isAppInit
     * both log it.
     */
    public boolean appInitState = false;

    public boolean appStartFromBootup = false;

    public boolean appLaunched = false;

    /**
     * Starts true, unlike most flags here; only setConfigured changes it.
     */
    public boolean configured = true;

    /**
     * Written only by getIncomingCallJsonArray, which points it at the same array object as
     * incomingCallJsonArray rather than at a copy.
     */
    public JSONArray ringingCallArray = null;

    public boolean hotSimSwapDetected = false;

    public boolean simSwapDetected = false;

    public boolean mcxIntentReceived = false;

    /**
     * The 480 by 640 default is repeated in resetDisplaySettings, so a change to either default
     * must be made in both places.
     */
    public int displayWidth = 480;

    public int displayHeight = 640;

    /**
     * Reset to 0 by resetDisplaySettings together with previewRotation.
     */
    public int displayOrientation = 0;

    public int previewRotation = 0;

    public boolean autoAcceptFromNotification = false;

    public boolean hideSurfaceViewRequested = false;

    public boolean pttPreviewEnabled = false;

    public boolean roamingOverride = false;

    public int cameraFacing = 0;

    public int cameraIndex = 0;

    public boolean windowShared = false;

    /**
     * Starts at 1 and resetSessionSettings returns it to 1, together with mediaSessionId; transmit
     * mode and priority go back to 0.
     */
    public int sessionCount = 1;

    public int mediaSessionId = 1;

    public int pttTransmitMode = 0;

    public int pttPriority = 0;

    /**
     * Holds the raw PTTData extra of the last mobile API intent that passed the package check and
     * had non-empty data; empty string rather than null until then.
     */
    public String lastPttData = "";

    public boolean ptxRecordingStarted;

    public boolean ptxPreviewStarted;

    /**
     * Set to ENUM_UNKNOWN by the constructor; only setCallStatus changes it.
     */
    public CallStatus callStatus;

    public boolean ambientCallActive;

    public boolean remoteAmbientCallActive;

    public boolean alertsEnabled;

    public boolean catoCalled;

    public int cameraCount;

    /**
     * Set to KN_TRANSMISSION_UNKNOWN by the constructor; the getter and the setter log its
     * ordinal, so a null value makes them throw.
     */
    public KN_VIDEO_TRANSMISSION_STATUS transmissionStatus;

    public boolean moveAppToBackgroundOnSwipe;

    /**
     * The constructor starts it at true, so callers see GPS as on until setDeviceGpsState says
     * otherwise.
     */
    public boolean deviceGpsState;

    public boolean nwkRoamingState;

    /**
     * Stored by setCallObject and returned by getCallJsonObject; null when no call object has been
     * stored.
     */
    public JSONObject callJsonObject;

    /**
     * The array handed to setIncomingCallObject; getIncomingCallJsonArray also makes
     * ringingCallArray point at it.
     */
    public JSONArray incomingCallJsonArray;

    public JSONObject ringingCallObject;

    /**
     * Null until setSocketFactory stores a factory; getSocketFactory returns it unchanged.
     */
    public SocketFactory socketFactory;

    public boolean initEventReceivedFromBt;

    public boolean intentFromUsb;

    /**
     * Text produced by recordTimestamp with AppLog.TIMESTAMP_FORMAT and printed by logKodPerf;
     * empty string until the first record.
     */
    public String timestamp;

    /**
     * processEeiEvents raises it for an ET=102 event while no call is connected and lowers it
     * again for every ET=102 event before it returns.
     */
    public boolean floorHandleEvents;

    public boolean btConnectDialogShown;

    /**
     * Sets the fields that have no initializer; by Java's initialization order the fields with
     * initializers already hold their defaults before this body runs.
     */
    public PocMisc() {
        FloorStatus floorStatus = FloorStatus.ENUM_FLOOR_TAKEN;
        UserType userType = UserType.ENUM_USER_NORMAL;
        ptxRecordingStarted = false;
        ptxPreviewStarted = false;
        callStatus = CallStatus.ENUM_UNKNOWN;
        ambientCallActive = false;
        remoteAmbientCallActive = false;
        alertsEnabled = false;
        catoCalled = false;
        cameraCount = 0;
        transmissionStatus = KN_VIDEO_TRANSMISSION_STATUS.KN_TRANSMISSION_UNKNOWN;
        moveAppToBackgroundOnSwipe = false;
        deviceGpsState = true;
        nwkRoamingState = false;
        callJsonObject = null;
        incomingCallJsonArray = null;
        ringingCallObject = null;
        socketFactory = null;
        initEventReceivedFromBt = false;
        intentFromUsb = false;
        timestamp = "";
        floorHandleEvents = false;
        btConnectDialogShown = false;
    }

    /**
     * Gets the call status.
     * 
     * @return the call status
     */
    public CallStatus getCallStatus() {
        return callStatus;
    }

    /**
     * Sets the call status.
     * 
     * @param callStatus
     *            the new call status
     */
    public void setCallStatus(CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    /**
     * Gets the single instance of PocMisc.
     * 
     * @return single instance of PocMisc
     */
    synchronized public static PocMisc getInstance() {
        // The method is synchronized on the class, so two threads can't both see null and build
        // two objects; the first call creates an instance with constructor defaults and later
        // calls return that same one.
        PocMisc current = instance;
        if (current == null) {
            if (current == null) {
                instance = new PocMisc();
            }
        }
        // Returns the field rather than the local copy, so the caller gets the instance just
        // created.
        return instance;
    }

    /**
     * Clears the single instance.
     */
    public void clearInstance() {
        // Emptying the static slot makes the next getInstance build a fresh object with default
        // field values, while the static appStarted and appForeground keep theirs; code still
        // holding the old reference goes on using the old object.
        instance = null;
    }

    /**
     * Gets the generic string.
     * 
     * @param data
     *            the data
     * @return the generic string
     */
    public static KN_GenericString toGenericString(String data) {
        // Starts null, so a failure while creating the object leaves null as the result.
        KN_GenericString genericStr = null;
        try {
            genericStr = new KN_GenericString();
            genericStr.setPbuf(data);
            // Both lengths count UTF-8 bytes, not Java chars: for "é", one char, the length is 2
            // and the size 3, one more than the encoded length.
            genericStr.setBufLen(data.getBytes("UTF-8").length);
            genericStr.setBufSize(data.getBytes("UTF-8").length + 1);
        } catch (Exception e) {
            // Any exception, for example from a null data whose bytes can't be taken, is logged,
            // and the object built so far is returned with whatever fields were set before the
            // failure.
            AppLog.logError(myTAG, "javaStringToGenericString Error!", e.getMessage());
        }
        return genericStr;
    }

    /**
     * Sets the ringing call object.
     * 
     * @param ringingCallObject
     *            the new ringing call object
     */
    public void setRingingCallObject(JSONObject ringingCallObject) {
        try {
            // The object is wrapped in a one-element array only so JsonTagUtils.sanitizeArray can
            // format it for the log; the wrapper is dropped afterwards.
            JSONArray value = new JSONArray();
            value.put(ringingCallObject);
            AppLog.returnLog(myTAG, "setRingingCallObject= " + JsonTagUtils.sanitizeArray(value));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The assignment sits outside the try block, so the field is updated even when building
        // the log line throws.
        this.ringingCallObject = ringingCallObject;
    }

    /**
     * Sets the inits the event received from bt.
     * 
     * @param isReceived
     *            the new inits the event received from bt
     */
    public void setInitEventReceivedFromBt(boolean isReceived) {
        AppLog.returnLog(myTAG, "setInitEventReceivedFromBT:   " + isReceived);
        this.initEventReceivedFromBt = isReceived;
    }

    /**
     * Sets the call in progress.
     * 
     * @param callInProgress
     *            the new call in progress
     */
    public void setCallInProgress(boolean callInProgress) {
        this.callInProgress = callInProgress;
    }

    /**
     * Checks if a call is in progress.
     * 
     * @return true, if a call is in progress
     */
    public boolean isCallInProgress() {
        return callInProgress;
    }

    /**
     * Sets the active call.
     * 
     * @param activeCall
     *            the new active call
     */
    public void setActiveCall(boolean activeCall) {
        this.activeCall = activeCall;
        // Any change of the active-call flag, to true or false, also marks
        // AppSettings.isAudioRouteSet as false.
        AppSettings.isAudioRouteSet = false;
        AppLog.returnLog(myTAG, "-------- setActiveCall ------" + activeCall);
    }

    /**
     * check whether app is started.
     * 
     * @return true, if is app started
     */
    public boolean isAppStarted() {
        return appStarted;
    }

    /**
     * Sets the app started.
     * 
     * @param appStarted
     *            the new app started
     */
    public void setAppStarted(boolean appStarted) {
        // Instance method that writes the static field, so the value is shared with every other
        // instance.
        PocMisc.appStarted = appStarted;
    }

    /**
     * Sets the service on start command callied.
     * 
     * @param serviceStartCommandCalled
     *            the new service on start command callied
     */
    public void setServiceOnStartCommandCalled(boolean serviceStartCommandCalled) {
        // The log line prints the field before the assignment below, that is the old value, not
        // the argument.
        AppLog.returnLog(myTAG, "setServiceonStartCommandCalled " + this.serviceStartCommandCalled);
        this.serviceStartCommandCalled = serviceStartCommandCalled;
    }

    /**
     * Checks if is active call.
     * 
     * @return true, if is active call
     */

    public boolean isActiveCall() {
        AppLog.returnLog(myTAG, "-------- getActiveCall ------" + activeCall);
        return activeCall;
    }

    /**
     * Checks if is read phone state permission granted.
     * 
     * @return true, if is read phone state permission granted
     */
    public boolean checkReadPhoneStatePermission() {

        // Each check compares against PERMISSION_DENIED, so any result other than denied counts as
        // granted; READ_PHONE_STATE is required at every API level and without it the method
        // returns false at once.
        if ((AppContext.getAppContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED)) {
            // From API 26 CALL_PHONE must also be held; an empty if branch means granted and the
            // method goes on to the next check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if ((AppContext.getAppContext().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_DENIED)) {
                } else {
                    AppLog.returnLog(myTAG, "isReadPhoneStatePermissionGranted false");
                    return false;
                }
            }
            // From API 28 ANSWER_PHONE_CALLS is needed too; for example an API 30 device holding
            // READ_PHONE_STATE and CALL_PHONE but not ANSWER_PHONE_CALLS gets false here.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                if ((AppContext.getAppContext().checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_DENIED)) {
                } else {
                    AppLog.returnLog(myTAG, "isReadPhoneStatePermissionGranted false");
                    return false;
                }
            }
            // Reached only when every check required for this API level passed.
            AppLog.returnLog(myTAG, "isReadPhoneStatePermissionGranted true");
            return true;

        } else {
            AppLog.returnLog(myTAG, "isReadPhoneStatePermissionGranted false");
            return false;

        }

    }

    /**
     * Checks if is ambient call active2.
     * 
     * @return true, if its ambient call active
     */
    public boolean isAmbientCallActive() {
        // The stored ambient flag counts only while activeCall or AppSettings.isFeatureEnabled is
        // true; otherwise false is returned whatever ambientCallActive holds, so a flag left over
        // from an ended call is not reported.
        if (activeCall || AppSettings.isFeatureEnabled) {
            AppLog.returnLog(myTAG, "isAmbientCallActive() = " + ambientCallActive);
            return ambientCallActive;
        } else {
            return false;
        }
    }

    /**
     * Checks if is ambient call tu.
     * 
     * @return true, if is ambient call tu
     */
    public boolean isAmbientCallType(int ssCallType) {
        // Compares the raw int with the swig values of the local and remote ambient types and of
        // their rejoin forms; any other int is false. updateAmbientCallState tests the same four
        // types on the enum form.
        if ((ssCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT.swigValue()) || (ssCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT.swigValue()) || (ssCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN.swigValue()) || (ssCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN.swigValue())) {
            AppLog.returnLog(myTAG, "isAmbientCallTU is true");
            return true;
        } else {
            AppLog.returnLog(myTAG, "isAmbientCallTU is false");
            return false;
        }
    }

    /**
     * Sets the camera facing.
     * 
     * @param cameraFacing
     *            the new camera facing
     */
    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    /**
     * Sets the stream paused.
     * 
     * @param streamPaused
     *            the new stream paused
     */
    public void setStreamPaused(boolean streamPaused) {
        this.streamPaused = streamPaused;
    }

    /**
     * Checks if the location user dialog is shown.
     * 
     * @return true, if the location user dialog is shown
     */
    public boolean isLocationUserDialogShown() {
        // Defaults to false, which is also the result if reading the preference throws.
        boolean shown = false;
        try {
            AppContext.getInstance();
            Context appctx = AppContext.getAppContext();
            AppContext.getInstance();
            // The dialog flags live in the package-named "_preferences_new" file.
            shown = PreferenceHelper.getSharedPreferences(appctx, AppContext.getAppContext().getPackageName() + "_preferences_new").getBoolean(PreferenceKeys.getLocationDialogShownKey(), false);
            // Reads the flag from the file named after the package with "_preferences_new", the
            // same file the setter and the fingerprint methods use.
            AppLog.returnLog(myTAG, "isLocationUserDialogShown: " + shown);
        } catch (Exception e) {
            AppLog.returnLog(myTAG, "isLocationUserDialogShown Exception" + e.getMessage());
        }
        return shown;
    }

    /**
     * Sets the location user dialog shown.
     * 
     * @param shown
     *            the new location user dialog shown
     */
    public void setLocationUserDialogShown(boolean shown) {
        try {
            // Logs the in-memory field, which this method doesn't change; the argument goes only
            // to shared preferences.
            AppLog.returnLog(myTAG, "setLocationUserDialogShown: " + locationDialogShown);
            AppContext.getInstance();
            Context appctx = AppContext.getContext();
            AppContext.getInstance();
            // commit writes synchronously before returning, so a later isLocationUserDialogShown
            // call reads the new value back from the same preferences file.
            PreferenceHelper.getSharedPreferences(appctx, AppContext.getContext().getPackageName() + "_preferences_new").edit().putBoolean(PreferenceKeys.getLocationDialogShownKey(), shown).commit();
        } catch (Exception e) {
            AppLog.returnLog(myTAG, "setLocationUserDialogShown Exception" + e.getMessage());
        }
    }

    /**
     * Sets the inits the event from mobile api.
     * 
     * @param isReceived
     *            the new inits the event from mobile api
     */
    public void setInitEventFromMobileApi(boolean isReceived) {
        // Only logs the argument; this class keeps no state for it.
        AppLog.returnLog(myTAG, "setInitEventReceivedFromMobileApi:   " + isReceived);
    }

    /**
     * Checks if is app start needed.
     * 
     * @return true, if is app start needed
     */
    public boolean isAppStartNeeded() {
        AppLog.returnLog(myTAG, "isAppStartNeeded: " + appStartNeeded);
        return appStartNeeded;
    }

    /**
     * Gets the alert type.
     * 
     * @return the alert type
     */
    public int getAlertType() {
        return alertType;
    }

    /**
     * Checks if is app foreground.
     * 
     * @return true, if is app foreground
     */
    public boolean isAppForeground() {
        return appForeground;
    }

    /**
     * Sets the app foreground.
     * 
     * @param appForeground
     *            the new app foreground
     */
    public void setAppForeground(boolean appForeground) {
        // Writes the static field, so the foreground state is shared by all instances and survives
        // clearInstance.
        PocMisc.appForeground = appForeground;
    }

    /**
     * Sets the app launched.
     * 
     * @param appLaunched
     *            the new app launched
     */
    public void setAppLaunched(boolean appLaunched) {
        this.appLaunched = appLaunched;
    }

    /**
     * Checks if is app launched.
     * 
     * @return true, if is app launched
     */
    public boolean isAppLaunched() {
        return appLaunched;
    }

    /**
     * On ptt reset.
     * 
     * @param floorresetType
     *            the floorreset type
     */
    public void onPttReset(int floorresetType) {
    }

    /**
     * On ptt reset.
     * 
     * @param floorresetType
     *            the floorreset type
     */
    public void onPttReset2(int floorresetType) {
    }

    /**
     * Sets the mobile api active.
     * 
     * @param mobileApiActive
     *            the new mobile api active
     */
    public void setMobileApiActive(boolean mobileApiActive) {
        // Read back by isMobileApiActive; nothing else in this class reads it.
        this.mobileApiActive = mobileApiActive;
    }

    /**
     * Sets the alert type.
     * 
     * @param alertType
     *            the new alert type
     */
    public void setAlertType(int alertType) {
        // onGsmCallChanged reads this value to choose a tone and then sets it back to 0.
        this.alertType = alertType;
    }

    /**
     * Checks if is remote ambient call active2.
     * 
     * @return true, if its remote ambient call active
     */
    public boolean isRemoteAmbientCallActive() {
        AppLog.returnLog(myTAG, "isRemoteAmbientCallActive() = " + remoteAmbientCallActive);
        return remoteAmbientCallActive;
    }

    /**
     * Checks if is approximate location granted.
     * 
     * @return true, if is approximate location granted
     */
    public boolean hasApproximateLocationPermission() {
        // Below API 23 the result is false without any check, because Context.checkSelfPermission
        // only exists from that level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Only coarse location is asked about; fine location is not needed for true.
            if ((AppContext.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                AppLog.returnLog(myTAG, "isApproximateLocationGranted:   true");
                return true;
            } else {
                AppLog.returnLog(myTAG, "isApproximateLocationGranted:   false");
                return false;
            }
        } else {
            AppLog.returnLog(myTAG, "isApproximateLocationGranted:   false");
            return false;
        }
    }

    /**
     * Send command.
     * 
     * @param method_name
     *            the method_name
     */
    public void sendCommand(String method_name) {
        // Passes the method name unchanged to the navigator of the UIController singleton.
        UIController.getInstance().getNavigator().sendCommand(method_name);

    }

    /**
     * Gets the last ptt data.
     * 
     * @return the last ptt data
     */
    public String getLastPttData() {
        return lastPttData;
    }

    /**
     * Sets the tone enabled.
     * 
     * @param toneEnabled
     *            the new tone enabled
     */
    public void setToneEnabled(boolean toneEnabled) {
        this.toneEnabled = toneEnabled;
        // The flag is also pushed to the UIController session so both copies agree; isTonePlayed
        // reads the local copy.
        UIController.getInstance().getSession().setToneEnabled(toneEnabled);
    }

    /**
     * Sets the app init state.
     * 
     * @param appInitState
     *            the new app init state
     */
    public void setAppInitState(boolean appInitState) {
        AppLog.returnLog(myTAG, "----------setAppInit state is " + appInitState);
        this.appInitState = appInitState;
    }

    /**
     * Sets the camera index.
     * 
     * @param cameraIndex
     *            the new camera index
     */
    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    /**
     * Checks if the bluetooth connect permission is granted.
     * 
     * @return true, if the bluetooth connect permission is granted or not needed
     */
    public boolean hasForegroundLocationPermission() {
        // The permission checked is BLUETOOTH_CONNECT, which is a runtime permission only from API
        // 31; below that the method returns true without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (AppContext.getAppContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                AppLog.returnLog(myTAG, "isForeGroundLocationGranted:   true");
                return true;
            } else {
                AppLog.returnLog(myTAG, "isBackgroundLocationGranted:   false");
                return false;
            }
        } else {
            AppLog.returnLog(myTAG, "isForeGroundLocationGranted:   true");
            return true;
        }
    }

    /**
     * Checks if is mcx intent received.
     * 
     * @return true, if is mcx intent received
     */
    public boolean isMcxIntentReceived() {
        return mcxIntentReceived;
    }

    public void setMcxIntentReceived(boolean val) {
        // processEeiEvents sets this true once an intent passes the package check and carries
        // non-empty PTTData.
        mcxIntentReceived = val;
    }

    /**
     * Sets the intent from usb.
     * 
     * @param intentFromUsb
     *            the new intent from usb
     */
    public void setIntentFromUsb(boolean intentFromUsb) {
        AppLog.returnLog(myTAG, "setIntentIsFromUSB:   " + intentFromUsb);
        // isIntentFromUsb reads this value back and logs it.
        this.intentFromUsb = intentFromUsb;
    }

    /**
     * Sets the video call active.
     * 
     * @param videoCallActive
     *            the new video call active
     */
    public void setVideoCallActive(boolean videoCallActive) {
        this.videoCallActive = videoCallActive;
        AppLog.returnLog(myTAG, "------------- setVideoCallActive : -----------" + this.videoCallActive);
    }

    /**
     * Sets the camera count.
     * 
     * @param noOfCameras
     *            the new camera count
     */
    public void setCameraCount(int noOfCameras) {
        this.cameraCount = noOfCameras;
        // getCameraCount logs and returns the value stored here.
        AppLog.returnLog(myTAG, "setCameraCount. No of Cameras:" + noOfCameras);
    }

    /**
     * Checks if is sIM swap detected.
     * 
     * @return true, if is sIM swap detected
     */
    public boolean isSimSwapDetected() {
        AppLog.returnLog(myTAG, "setSIMSwapDetected " + simSwapDetected);

        return simSwapDetected;
    }

    /**
     * Sets the SIM swap detected.
     * 
     * @param simSwapDetected
     *            the new SIM swap detected
     */
    public void setSimSwapDetected(boolean simSwapDetected) {
        AppLog.returnLog(myTAG, "setSIMSwapDetected :" + simSwapDetected);
        // isSimSwapDetected returns this value; the hot swap case has its own flag.
        this.simSwapDetected = simSwapDetected;
    }

    /**
     * Checks if the location permissions are granted.
     * 
     * @return true, if the location permissions are granted
     */
    public boolean hasLocationPermissions() {
        // Below API 29 foreground location in both forms, fine and coarse, must be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (AppContext.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && AppContext.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {
                return false;
            }
        } else {
            // From API 29 only ACCESS_BACKGROUND_LOCATION is checked; for example on API 30 with
            // fine location granted but background denied the result is false.
            if ((AppContext.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                AppLog.returnLog(myTAG, " isForeGroundLocationGranted:   true");
                return true;
            } else {
                AppLog.returnLog(myTAG, "  isBackgroundLocationGranted:   false");
                return false;
            }
        }
    }

    /**
     * Parses the fingerPrint json.
     * 
     * @param stringFromBase
     *            the string from base
     */
    public void parseFingerPrint(String stringFromBase) {
        try {
            AppLog.returnLog(myTAG, "parseFingerPrint stringFromBase: " + stringFromBase);
            // Expects a JSON object whose "mobileApiFingerPrintsPackages" member maps package
            // names to fingerprint strings, such as
            // {"mobileApiFingerPrintsPackages":{"a.b":"0a:1b:..."}}; a missing member or bad JSON
            // throws, is only logged, and the stored fingerprints stay as they were.
            JSONObject mobileApiAppFingerPrintObject = new JSONObject(stringFromBase).getJSONObject("mobileApiFingerPrintsPackages");

            AppLog.returnLog(myTAG, "parseFingerPrint mobileApiAppFingerPrintObject:   " + mobileApiAppFingerPrintObject.toString());

            // The whole stored set is replaced by this object, so a package left out here loses
            // its entry.
            storeFingerPrint(mobileApiAppFingerPrintObject);
        } catch (Exception e) {
            AppLog.returnLog(myTAG, "parseFingerPrint: " + e.getMessage());
        }
    }

    /**
     * Gets the display width.
     * 
     * @return the display width
     */
    public int getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Sets the floor available.
     * 
     * @param floorAvailable
     *            the new floor available
     */
    public void setFloorAvailable(boolean floorAvailable) {
        this.floorAvailable = floorAvailable;
    }

    /**
     * Checks if is floor available.
     * 
     * @return true, if is floor available
     */
    public boolean isFloorAvailable() {
        return floorAvailable;
    }

    /**
     * Sets the app start needed.
     * 
     * @param appStartNeeded
     *            the new app start needed
     */
    public void setAppStartNeeded(boolean appStartNeeded) {
        AppLog.returnLog(myTAG, "setAppStartNeeded: " + appStartNeeded);
        // isAppStartNeeded reads this back and logs it on every read.
        this.appStartNeeded = appStartNeeded;
    }

    /**
     * Checks if is to the connect bt permission dialog is shown or not
     * 
     * @return true, if isBtConnectPermissionDialogShown
     */
    public boolean isBtConnectPermissionDialogShown() {
        AppLog.returnLog(myTAG, "isBtConnectPermissionDialogShown: " + btConnectDialogShown);
        return btConnectDialogShown;
    }

    /**
     * The platform side is ready for a login once app initialization is done and no device start-up
     * is pending.
     */
    public boolean isReadyForLogin() {
        AppLog.returnLog(myTAG, "isReadyForLogin: appInit " + appInitState + " startupPending " + startupPending);
        // True only when initialization is done and no start-up is pending; for example
        // appInitState true with startupPending true gives false.
        return appInitState && !startupPending;
    }

    /**
     * An alert (rather than a call) is in progress.
     */
    public boolean isAlertCallActive() {
        return AlertFlags.alertInProgress;
    }

    /**
     * Alert tones go to the speaker while the audio is on the earpiece only when alerts are enabled.
     */
    public boolean isAlertToSpeakerEnabled() {
        return AlertFlags.alertEnabled;
    }

    /**
     * Checks if is app intialization is done or not.
     * 
     * @return true, if isAppInit
     */
    public boolean isAppInit() {
        AppLog.returnLog(myTAG, "----------appInit state is " + appInitState);
        return appInitState;
    }

    /**
     * Checks if service on start command called or not.
     * 
     * @return true, if isServiceOnStartCommandCalled
     */
    public boolean isServiceOnStartCommandCalled() {
        AppLog.returnLog(myTAG, "isServiceonStartCommandCalled " + serviceStartCommandCalled);

        return serviceStartCommandCalled;
    }

    /**
     * Sets the window shared.
     * 
     * @param windowShared
     *            the new window shared
     */
    public void setWindowShared(boolean windowShared) {
        AppLog.returnLog(myTAG, "setWindowShared:" + windowShared);
        // isWindowShared reads this back and logs it.
        this.windowShared = windowShared;
    }

    /**
     * Checks if is window shared.
     * 
     * @return true, if is window shared
     */
    public boolean isWindowShared() {
        AppLog.returnLog(myTAG, "isWindowShared:" + windowShared);
        return windowShared;
    }

    /**
     * isMoveAppToBackgroundOnSwipe.
     * 
     * @return true, if isMoveAppToBackgroundOnSwipe
     */
    public boolean isMoveAppToBackgroundOnSwipe() {
        AppLog.returnLog(myTAG, "isMoveApptoBackgroundOnSwipe: " + moveAppToBackgroundOnSwipe);
        return moveAppToBackgroundOnSwipe;
    }

    /**
     * Sets the move app to background on swipe.
     * 
     * @param moveAppToBackgroundOnSwipe
     *            the new move app to background on swipe
     */
    public void setMoveAppToBackgroundOnSwipe(boolean moveAppToBackgroundOnSwipe) {
        AppLog.returnLog(myTAG, "setMoveApptoBackgroundOnSwipe: " + moveAppToBackgroundOnSwipe);
        // The log prints the argument, which is then stored.
        this.moveAppToBackgroundOnSwipe = moveAppToBackgroundOnSwipe;
    }

    /**
     * Gets the display height.
     * 
     * @return the display height
     */
    public int getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Checks if is catoCalled.
     * 
     * @return true, if catoCalled
     */
    public boolean isCatoCalled() {
        AppLog.returnLog(myTAG, "isCatoCalled : " + catoCalled);
        return catoCalled;
    }

    /**
     * Sets the catoCalled.
     * 
     * @param catoCalled
     *            the catoCalled
     */
    public void setCatoCalled(boolean catoCalled) {
        this.catoCalled = catoCalled;
    }

    /**
     * Sets the ptt preview enabled.
     * 
     * @param pttPreviewEnabled
     *            the new ptt preview enabled
     */
    public void setPttPreviewEnabled(boolean pttPreviewEnabled) {
        this.pttPreviewEnabled = pttPreviewEnabled;
    }

    /**
     * Checks if is ptt preview enabled.
     * 
     * @return true, if is ptt preview enabled
     */
    public boolean isPttPreviewEnabled() {
        return pttPreviewEnabled;
    }

    /**
     * Sets the last ptt data.
     * 
     * @param lastPttData
     *            the new last ptt data
     */
    public void setLastPttData(String lastPttData) {
        this.lastPttData = lastPttData;
    }

    /**
     * Checks if stream is paused or not.
     * 
     * @return true, if is Stream Paused
     */
    public boolean isStreamPaused() {
        AppLog.returnLog(myTAG, "isStreamPaused:" + streamPaused);
        return streamPaused;
    }

    /**
     * Checks if is alert enabled
     * 
     * @return true, if isAlertsEnabled
     */
    public boolean isAlertsEnabled() {
        return alertsEnabled;
    }

    /**
     * Sets the alerts enabled.
     * 
     * @param alertsEnabled
     *            the new alerts enabled
     */
    public void setAlertsEnabled(boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
    }

    /**
     * Sets the autoAcceptFromNotification.
     * 
     * @param autoAcceptFromNotification
     *            the autoAcceptFromNotification
     */
    public void setAutoAcceptFromNotification(boolean autoAcceptFromNotification) {
        AppLog.returnLog(myTAG, "setAutoAcceptFromNotification " + autoAcceptFromNotification);

        // isAutoAcceptFromNotification logs and returns this value.
        this.autoAcceptFromNotification = autoAcceptFromNotification;
    }

    /**
     * Gets the timestamp.
     * 
     * @return the timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the app start from bootup.
     * 
     * @param appStartFromBootup
     *            the new app start from bootup
     */
    public void setAppStartFromBootup(boolean appStartFromBootup) {
        // Setting this also copies the value into AppSettings.isTimerActive, so that static
        // follows the boot start state.
        AppSettings.isTimerActive = appStartFromBootup;
        AppLog.returnLog(myTAG, "----------set_appStartFromBootup " + appStartFromBootup);
        this.appStartFromBootup = appStartFromBootup;
    }

    /**
     * Checks if the app is started from bootup.
     * 
     * @return true, if the app is started from bootup
     */
    public boolean isAppStartFromBootup() {
        AppLog.returnLog(myTAG, "----------get_appStartFromBootup " + appStartFromBootup);
        return appStartFromBootup;
    }

    /**
     * check AutoAcceptFromNotification.
     * 
     * @return true, if isAutoAcceptFromNotification
     */
    public boolean isAutoAcceptFromNotification() {
        AppLog.returnLog(myTAG, "getAutoAcceptFromNotification " + autoAcceptFromNotification);
        return autoAcceptFromNotification;
    }

    /**
     * Sets the configured visibility.
     * 
     * @param configured
     *            the new configured visibility
     */
    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public boolean isDeviceOnGsmCall() {
        AppLog.returnLog(myTAG, "isDeviceOnGSMCall " + deviceGsmCall);
        // Written by setDeviceOnGsmCall and by onGsmCallChanged.
        return deviceGsmCall;
    }

    public void setDeviceOnGsmCall(boolean deviceGsmCall) {
        this.deviceGsmCall = deviceGsmCall;
    }

    public boolean isRoamingOverride() {
        return roamingOverride;
    }

    public void setRoamingOverride(boolean roamingOverride) {
        this.roamingOverride = roamingOverride;
    }

    /**
     * Check whether tone is played or not
     * 
     * @return true, if isTonePlayed
     */
    public boolean isTonePlayed() {
        AppLog.returnLog(myTAG, "------------- isTonePlayed : -----------" + toneEnabled);
        // Returns toneEnabled; onGsmCallChanged takes false here as a sign that an alert tone may
        // still be owed once a GSM call ends.
        return toneEnabled;
    }

    /**
     * Checks if floor handling events are set.
     * 
     * @return true, if isFloorHandleEvents
     */
    public boolean isFloorHandleEvents() {
        AppLog.returnLog(myTAG, "isFloorHandleEvents:   " + floorHandleEvents);
        return floorHandleEvents;
    }

    /**
     * Gets the call json object.
     * 
     * @return the call json object
     */
    public JSONObject getCallJsonObject() {
        // Both branches return the field's value; the null test keeps toString from being called
        // on a null object for the log.
        if (callJsonObject != null) {
            AppLog.returnLog(myTAG, "getCallJsonOject= " + callJsonObject.toString());
            return callJsonObject;
        } else {
            return null;
        }
    }

    /**
     * Gets the display orientation.
     * 
     * @return the display orientation
     */
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /**
     * Checks if is foreground location granted.
     * 
     * @return true, if is foreground location granted
     */
    public boolean hasFineAndCoarseLocation() {
        // Requires fine and coarse location at every API level, with no version check;
        // hasLocationPermissions uses the same test only below API 29.
        if (AppContext.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && AppContext.getAppContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            AppLog.returnLog(myTAG, "isForeGroundLocationGranted:   true");
            return true;
        } else {
            AppLog.returnLog(myTAG, "isForeGroundLocationGranted:   false");
            return false;
        }
    }

    /**
     * Sets the kap init done.
     * 
     * @param kapInitDone
     *            the new kap init done
     */
    public void setKapInitDone(boolean kapInitDone) {
        AppLog.returnLog(myTAG, "-----------------setKapInitDone:------------- " + kapInitDone);
        this.kapInitDone = kapInitDone;
    }

    /**
     * Checks if kap init is done.
     * 
     * @return true, if kap init is done
     */
    public boolean isKapInitDone() {
        AppLog.returnLog(myTAG, "-----------------setKapInitDone:------------- " + kapInitDone);
        // The getter logs with the setter's text, so both calls show the same log wording.
        return kapInitDone;
    }

    /**
     * Checks if is hide surface view requested.
     * 
     * @return true, if isHideSurfaceViewRequested
     */
    public boolean isHideSurfaceViewRequested() {
        AppLog.returnLog(myTAG, "isHideSurfaceViewRequested: " + hideSurfaceViewRequested);
        return hideSurfaceViewRequested;
    }

    /**
     * Sets the hide surface view requested.
     * 
     * @param hideSurfaceViewRequested
     *            the new hide surface view requested
     */
    public void setHideSurfaceViewRequested(boolean hideSurfaceViewRequested) {
        this.hideSurfaceViewRequested = hideSurfaceViewRequested;
        // isHideSurfaceViewRequested reads this back and logs it.
        AppLog.returnLog(myTAG, "setHideSurfaceViewRequested: " + this.hideSurfaceViewRequested);
    }

    /**
     * set timeStamp
     * 
     * @param timeStamp
     */
    public void setTimestamp(String timeStamp) {
        this.timestamp = timeStamp;
    }

    /**
     * Check whether mcx or ambient call feature is enabled or not
     * 
     * @return true, if isMCXOrAmbientFeatureEnabled
     */
    public boolean isMcxOrAmbientFeatureEnabled() {
        // True only when AppFlags.ambientListeningSupported is set and at least one of four
        // AppSettings features is on; applyFeatureSet writes those four from positions 54, 55, 57
        // and 56 of the reversed feature set.
        return AppFlags.ambientListeningSupported && (AppSettings.ambientListeningEnabled || AppSettings.discreteListeningEnabled || AppSettings.userServiceEnabled || AppSettings.userCheckEnabled);
    }

    /**
     * checking hot sim swap
     * 
     * @return true, if isHotSimSwapDetected
     */
    public boolean isHotSimSwapDetected() {
        AppLog.returnLog(myTAG, "----------getHotSIMSwapDetected  is " + hotSimSwapDetected);
        return hotSimSwapDetected;
    }

    /**
     * Sets the hot SIM swap detected.
     * 
     * @param hotSimSwapDetected
     *            the new hot SIM swap detected
     */
    public void setHotSimSwapDetected(boolean hotSimSwapDetected) {
        AppLog.returnLog(myTAG, "----------setHotSIMSwapDetected state is " + hotSimSwapDetected);
        // isHotSimSwapDetected reads this back and logs it.
        this.hotSimSwapDetected = hotSimSwapDetected;
    }

    /**
     * Sets the to the connect bt permission dialog is shown or not
     * 
     * @param value
     *            the value
     */
    public void setBtConnectPermissionDialogShown(boolean value) {
        btConnectDialogShown = value;
        AppLog.returnLog(myTAG, "isBtConnectPermissionDialogShown: " + btConnectDialogShown);
    }

    /**
     * Gets the preview rotation.
     * 
     * @return the preview rotation
     */
    public int getPreviewRotation() {
        return previewRotation;
    }

    /**
     * Checks if is inits the event received from bt.
     * 
     * @return true, if is inits the event received from bt
     */
    public boolean isInitEventReceivedFromBt() {
        AppLog.returnLog(myTAG, "isInitEventReceivedFromBT:   " + initEventReceivedFromBt);
        return initEventReceivedFromBt;
    }

    /**
     * Checks if is new intent received.
     * 
     * @return true, if isNewIntentReceived
     */
    public boolean isNewIntentReceived() {
        AppLog.returnLog(myTAG, "isNewIntentReceived: " + newIntentReceived);
        return newIntentReceived;
    }

    /**
     * Sets the new intent received.
     * 
     * @param newIntentReceived
     *            the new intent received
     */
    public void setNewIntentReceived(boolean newIntentReceived) {
        AppLog.returnLog(myTAG, "setNewIntentReceived: " + newIntentReceived);
        // isNewIntentReceived reads this back and logs it.
        this.newIntentReceived = newIntentReceived;
    }

    /**
     * Sets the LCMS response received.
     * 
     * @param isReceived
     *            the new LCMS response received
     */
    public void setLcmsResponseReceived(boolean isReceived) {
        // Only logs the argument; no state is kept.
        AppLog.returnLog(myTAG, "setLCMSResposneReceived:   " + isReceived);
    }

    /**
     * Checks if is intent from usb.
     * 
     * @return true, if is intent from usb
     */
    public boolean isIntentFromUsb() {
        AppLog.returnLog(myTAG, "isIntentIsFromUSB:   " + intentFromUsb);
        return intentFromUsb;
    }

    /**
     * Gets the camera count.
     * 
     * @return the camera count
     */
    public int getCameraCount() {
        AppLog.returnLog(myTAG, "getCameraCount. No of Cameras:" + cameraCount);
        return cameraCount;
    }

    /**
     * Checks if is video call active.
     * 
     * @return true, if is video call active
     */
    public boolean isVideoCallActive() {
        AppLog.returnLog(myTAG, "------------- isVideoCallActive : -----------" + videoCallActive);
        return videoCallActive;
    }

    /**
     * Gets the session count.
     * 
     * @return the session count
     */
    public int getSessionCount() {
        return sessionCount;
    }

    /**
     * Convert to server defined client status message type
     * 
     * @param statusmessageType
     *            the statusmessageType
     * @return StatusMessageType
     */
    public int getStatusMessageTypeId(KN_STATUSMESSAGE_TYPE statusmessageType) {
        // Starts from the INVALID value, so any KN type other than FORM or INSTANT, and also null,
        // maps to invalid.
        int statusMessageType = StatusMessageType.ENUM_STATUSMESSAGE_TYPE_INVALID.getValue();
        if (statusmessageType == KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_FORM) {
            statusMessageType = StatusMessageType.ENUM_STATUSMESSAGE_TYPE_FORM.getValue();
        } else if (statusmessageType == KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INSTANT) {
            statusMessageType = StatusMessageType.ENUM_STATUSMESSAGE_TYPE_INSTANT.getValue();
        }
        return statusMessageType;
    }

    /**
     * Sets the display width.
     * 
     * @param displayWidth
     *            the new display width
     */
    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    /**
     * Sets the display height.
     * 
     * @param displayHeight
     *            the new display height
     */
    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    /**
     * Sets the display orientation.
     * 
     * @param displayOrientation
     *            the new display orientation
     */
    public void setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    /**
     * Sets the preview rotation.
     * 
     * @param previewRotation
     *            the new preview rotation
     */
    public void setPreviewRotation(int previewRotation) {
        this.previewRotation = previewRotation;
    }

    /**
     * Resets the display settings to their defaults.
     */
    public void resetDisplaySettings() {
        // Puts back the same values the field initializers give: 480 by 640, orientation 0 and
        // rotation 0.
        displayWidth = 480;
        displayHeight = 640;
        displayOrientation = 0;
        previewRotation = 0;
    }

    /**
     * Resets the session settings to their defaults.
     */
    public void resetSessionSettings() {
        // Puts back the initializer values of the session fields: both counters 1, mode and
        // priority 0.
        sessionCount = 1;
        mediaSessionId = 1;
        pttTransmitMode = 0;
        pttPriority = 0;
    }

    /**
     * Gets the ringing call object.
     * 
     * @return the ringing call object
     */
    public JSONObject getRingingCallObject() {
        try {
            // Same logging wrapper as setRingingCallObject; the field itself is returned, not a
            // copy.
            JSONArray value = new JSONArray();
            value.put(ringingCallObject);
            AppLog.returnLog(myTAG, "getRingingCallObject= " + JsonTagUtils.sanitizeArray(value));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ringingCallObject;
    }

    /**
     * Decodes a bitmap from the given bytes.
     * 
     * @param data
     *            the encoded image
     * @return the bitmap, or null if data is null
     */
    public synchronized Bitmap decodeBitmap(byte[] data) {
        // A null array returns null before BitmapFactory is called; bytes that can't be decoded
        // also give null from BitmapFactory.decodeByteArray.
        if (data == null) {
            return null;
        }
        // The method is synchronized on this instance, so two decodes through the singleton run
        // one after the other.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public void setLocationPublishedEnabled(boolean enabled) {
        // Only logs the argument; this class keeps no state for it.
        AppLog.returnLog(myTAG, "--------- setLocationPublishedEnbled : " + enabled);
    }

    /**
     * Creates an empty status message value with preallocated text buffers.
     * 
     * @param withFormText
     *            whether a form text buffer is needed
     * @return the status message value
     */
    public KN_StatusMessageValue createStatusMessageValue(boolean withFormText) {
        KN_StatusMessageValue value = new KN_StatusMessageValue();
        // Zero IDs and the INVALID type fill the value until real data is written into it.
        value.setOrderID(0);
        value.setStatusMsgID(0);
        value.setStatusMsgType(KN_STATUSMESSAGE_TYPE.KN_STATUSMESSAGE_TYPE_INVALID);
        KN_StatusMessageText text = new KN_StatusMessageText();
        KN_GenericString longDesc = new KN_GenericString();
        // A new char array holds zero chars, so the string is 1201 such chars long and gives a
        // buffer whose length and size are both 1201.
        char[] longDescBuf = new char[1201];
        longDesc.setPbuf(new String(longDescBuf));
        longDesc.setBufLen(1201);
        longDesc.setBufSize(1201);
        text.setLongDescText(longDesc);
        KN_GenericString shortDesc = new KN_GenericString();
        // The short description gets a smaller 61-char buffer with length and size both 61.
        char[] shortDescBuf = new char[61];
        shortDesc.setPbuf(new String(shortDescBuf));
        shortDesc.setBufLen(61);
        shortDesc.setBufSize(61);
        text.setShortDescText(shortDesc);
        // A form text buffer of the same 61-char size is attached only when asked for; otherwise
        // setFormText is not called on the text.
        if (withFormText) {
            KN_GenericString formText = new KN_GenericString();
            char[] formTextBuf = new char[61];
            formText.setPbuf(new String(formTextBuf));
            formText.setBufLen(61);
            formText.setBufSize(61);
            text.setFormText(formText);
        }
        value.setStatusMsgText(text);
        return value;
    }

    /**
     * Gets the reversed binary string of the value.
     * 
     * @param value
     *            the value
     * @return the reversed binary string
     */
    public String getReversedBinaryString(long value) {
        AppLog.returnLog(myTAG, "getReversedBinaryString long: " + value);
        String reversed;
        try {
            // Long.toBinaryString writes the bits without leading zeros, so reversing puts bit 0
            // first and charAt(i) becomes bit i; for 6, "110" comes back as "011", for 0 the
            // result is "0", and a negative value gives 64 chars.
            reversed = new StringBuilder(Long.toBinaryString(value)).reverse().toString();
        } catch (Exception e) {
            AppLog.returnLog(myTAG, "getReversedBinaryString Exception: " + e.getMessage());
            // On an exception the result is null, which the caller must handle.
            reversed = null;
        }
        AppLog.returnLog(myTAG, "getReversedBinaryString: " + reversed);
        return reversed;
    }

    public SocketFactory getSocketFactory() {
        AppLog.returnLog(myTAG, "getSocketFactory: " + socketFactory);
        return socketFactory;
    }

    public void setSocketFactory(SocketFactory socketFactory) {
        AppLog.returnLog(myTAG, "setSocketFactory: " + socketFactory);
        this.socketFactory = socketFactory;
    }

    public boolean isPtxEnabled() {
        return ptxEnabled;
    }

    public Network getDefaultNetwork() {
        AppLog.returnLog(myTAG, "getDefNetworkPtx: " + defaultNetwork);
        return defaultNetwork;
    }

    public void parseCustomFileXml(boolean isAPNFramework) {
        InputStream fis = null;
        try {
            AssetManager assetManager = AppContext.getAppContext().getAssets();
            // Picks the XML source: the APN framework asset when isAPNFramework is true; otherwise
            // the EMM config string when activated, or the bundled custom asset when not.
            if (!isAPNFramework) {
                if (ActivationState.getInstance().isActivated()) {
                    String emm_Config = ActivationController.getInstance().getEmmConfig();
                    // The EMM config is turned into UTF-8 bytes; a null config leaves fis null, so
                    // nothing is parsed and the method ends quietly.
                    if (emm_Config != null) fis = new ByteArrayInputStream(emm_Config.getBytes("UTF-8"));
                } else {
                    fis = assetManager.open("kn_up_custom_fenmezo.xml");
                }
            } else {
                fis = assetManager.open("kn_up_apn_framework.xml");
            }

            // Builds a SAX reader whose events go to a new XmlDataHandler.
            XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            // External general and parameter entities are switched off, so the parser doesn't load
            // or expand entities declared outside the document.
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            XmlDataHandler myXMLHandler = new XmlDataHandler();
            xr.setContentHandler(myXMLHandler);
            // Parsing happens only when a stream was opened.
            if (fis != null) xr.parse(new InputSource(fis));
            // After the APN file, AppSettings loads and applies the APN configuration and reads
            // the three traffic-dedicated flags; pttTrafficDedicated is static while the other two
            // are instance fields, and getActiveBearer later branches on the first two.
            if (isAPNFramework) {
                AppSettings appSettings = AppSettings.getInstance();
                appSettings.loadApnConfig();
                appSettings.applyApnConfig();
                AppSettings.pttTrafficDedicated = appSettings.readPttTrafficDedicated();
                appSettings.ptxTrafficDedicated = appSettings.readPtxTrafficDedicated();
                appSettings.mapTrafficDedicated = appSettings.readMapTrafficDedicated();
                AppLog.returnLog(myTAG, "parseCustomFileXML() isPTTTrafficDedicated : " + AppSettings.pttTrafficDedicated + " isPTXTrafficDedicated : " + appSettings.ptxTrafficDedicated + " isMapTrafficDedicated : " + appSettings.mapTrafficDedicated);
            }
            // The stream is closed and nulled on the success path so the finally block doesn't
            // close it a second time; after an exception the finally block closes it.
            if (fis != null) {
                fis.close();
                fis = null;
            }
        } catch (Exception e) {
            // Errors from opening, parsing or APN loading are only logged, so the caller can't
            // tell whether parsing happened.
            AppLog.logError(myTAG, "Error!", e.getMessage());
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (Exception e) {
                AppLog.logError(myTAG, "Error!", e.getMessage());
            }
        }
    }

    public void setNwkRoamingState(boolean nwkRoamingState) {
        AppLog.returnLog(myTAG, "setNwkRoamingState :" + nwkRoamingState);
        this.nwkRoamingState = nwkRoamingState;

    }

    /**
     * Gets the nwk Roaming State.
     * 
     * @return the nwk Roaming State
     */
    public boolean isNwkRoamingStateEnabled() {
        AppLog.returnLog(myTAG, "isNwkRoamingStateEnabled=" + nwkRoamingState);
        return nwkRoamingState;
    }

    /**
     * On gsm call changed event from native
     */
    public void onGsmCallChanged(boolean isCallOn) {
        deviceGsmCall = isCallOn;
        // Acts only when the GSM call has ended, no app call is active and isTonePlayed is false;
        // for example ending a GSM call with toneEnabled true skips the whole block.
        if (isCallOn == false && getInstance().isActiveCall() == false && isTonePlayed() == false) {
            AppLog.returnLog(myTAG, "Play tone after GSM CALL start !!!");
            try {
                // Sleeps 700 ms on the calling thread before the tone, which also delays the
                // status holder update below.
                Thread.sleep(700);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Instant personal alerts play the IPA tone and either of the two missed-call types
            // play the missed tone; any other alert type plays nothing but is still reset to 0.
            if (getInstance().getAlertType() == AlertType.ENUM_INSTANT_PERSONAL_ALERT.getValue()) {
                UIController.getInstance().playIpaAlertTone();
            } else if (getInstance().getAlertType() == AlertType.ENUM_CALL_ALERT_TYPE_MISSED.getValue() || getInstance().getAlertType() == AlertType.ENUM_MISSED_CALL_ALERT.getValue()) {
                UIController.getInstance().playMissedAlertTone();
            }
            AppLog.returnLog(myTAG, "Play tone after GSM CALL  END !!!");
            getInstance().setAlertType(0);
        }
        // Runs for every call, so the status holder gets the new GSM state whether or not a tone
        // was checked.
        UIController.getInstance().getStatusHolder().setGsmCallActive(deviceGsmCall);
    }

    /**
     * Gets the device GPS state.
     * 
     * @return the device GPS state
     */
    public boolean getDeviceGpsState() {
        AppLog.returnLog(myTAG, "getDeviceGPSState :" + deviceGpsState);
        return deviceGpsState;
    }

    /**
     * Sets the device GPS state.
     * 
     * @param deviceGpsState
     *            the new device GPS state
     */
    public void setDeviceGpsState(boolean deviceGpsState) {
        AppLog.returnLog(myTAG, "setDeviceGPSState :" + deviceGpsState);
        this.deviceGpsState = deviceGpsState;
    }

    public boolean isMobileApiActive() {
        return mobileApiActive;
    }

    /**
     * Sets the incoming call object.
     * 
     * @param ManualIncomingCallJsonArray
     *            the new incoming call object
     */
    public void setIncomingCallObject(JSONArray ManualIncomingCallJsonArray) {
        try {
            JSONArray incomingCallArray = new JSONArray();
            // The incoming array is nested inside a one-element array only to pass it through
            // JsonTagUtils.sanitizeArray for the log.
            incomingCallArray.put(ManualIncomingCallJsonArray);
            AppLog.returnLog(myTAG, "setIncomingCallObject= " + JsonTagUtils.sanitizeArray(incomingCallArray));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored outside the try, so a logging failure doesn't stop the update.
        this.incomingCallJsonArray = ManualIncomingCallJsonArray;
    }

    /**
     * Sets the call object.
     * 
     * @param callObject
     *            the new call object
     */
    public void setCallObject(JSONObject callObject) {
        // A null argument clears the field; the non-null branch also logs the object's full text.
        if (callObject != null) {
            AppLog.returnLog(myTAG, "setCallObject= " + callObject.toString());
            this.callJsonObject = callObject;
        } else {
            this.callJsonObject = null;
        }
    }

    /**
     * Gets the incoming call json array.
     * 
     * @return the incoming call json array
     */
    public JSONArray getIncomingCallJsonArray() {
        try {
            // Reading the incoming calls also points ringingCallArray at the same array object.
            ringingCallArray = incomingCallJsonArray;
            AppLog.returnLog(myTAG, "getIncomingCallJsonOject= " + JsonTagUtils.sanitizeArray(ringingCallArray));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return incomingCallJsonArray;
    }

    /**
     * Gets the Transmission Status.
     * 
     * @return the transmission Status
     */
    public KN_VIDEO_TRANSMISSION_STATUS getTransmissionStatus() {
        AppLog.returnLog(myTAG, "getTransmissionStatus: " + transmissionStatus.ordinal());
        return transmissionStatus;
    }

    /**
     * Sets the transmission status.
     * 
     * @param transmissionStatus
     *            the new transmission status
     */
    public void setTransmissionStatus(KN_VIDEO_TRANSMISSION_STATUS transmissionStatus) {
        AppLog.returnLog(myTAG, "setTransmissionStatus: " + transmissionStatus.ordinal());
        // The setter logs the ordinal before storing, so passing null throws and leaves the old
        // status in place.
        this.transmissionStatus = transmissionStatus;
    }

    /**
     * Sets the session count.
     * 
     * @param sessionCount
     *            the new session count
     */
    public void setSessionCount(int sessionCount) {
        // getSessionCount returns this value; resetSessionSettings sets it back to 1.
        this.sessionCount = sessionCount;
    }

    /**
     * Gets the media session id.
     * 
     * @return the media session id
     */
    public int getMediaSessionId() {
        return mediaSessionId;
    }

    /**
     * Sets the media session id.
     * 
     * @param mediaSessionId
     *            the new media session id
     */
    public void setMediaSessionId(int mediaSessionId) {
        this.mediaSessionId = mediaSessionId;
    }

    public int getPttTransmitMode() {
        return pttTransmitMode;
    }

    public void setPttTransmitMode(int pttTransmitMode) {
        this.pttTransmitMode = pttTransmitMode;
    }

    public int getPttPriority() {
        return pttPriority;
    }

    public void setPttPriority(int pttPriority) {
        this.pttPriority = pttPriority;
    }

    /**
     * update ambient call state
     * 
     * @param isAmbientCallState
     *            the new ambient call active
     */
    public void updateAmbientCallState(boolean isAmbientCallState, KN_SUPPL_SERV_CALL_TYPE ssCallType) {
        AppLog.returnLog(myTAG, "ssCallType = " + ssCallType);
        // True state together with any of the four ambient types marks an ambient call; a false
        // state or any other type goes to the else branch.
        if (isAmbientCallState && (ssCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT) || ssCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT) || ssCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN) || ssCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN))) {
            AppLog.returnLog(myTAG, "setAmbientCall True ");
            this.ambientCallActive = true;
            // Only the remote types and their rejoin form set the remote flag; a local type leaves
            // remoteAmbientCallActive as it was, so a value from an earlier remote call stays
            // until the else branch clears both flags.
            if (ssCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT) || ssCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN)) {
                AppLog.returnLog(myTAG, "isRemoteAmbientCall True ");
                this.remoteAmbientCallActive = true;
            }
        } else {
            // Both flags are cleared together.
            AppLog.returnLog(myTAG, "setAmbientCall False ");
            this.ambientCallActive = false;
            this.remoteAmbientCallActive = false;
        }
    }

    public static void recordTimestamp() {
        // Formats the current time with AppLog.TIMESTAMP_FORMAT and stores it on the singleton;
        // processEeiEvents calls this for ET=102 events and logKodPerf prints the result.
        Date currentTimeDate = new Date();
        String timeTS = AppLog.TIMESTAMP_FORMAT.format(currentTimeDate);
        PocMisc.getInstance().setTimestamp(timeTS);
    }

    public boolean isInstaDrxActiveFsEnabled() {
        // Fetches the active feature set string from the CDE interface, the same string that
        // applyFeatureSet reads.
        String activefs = ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).getActiveFeatureSet();
        AppLog.returnLog(myTAG, "------isInstaDrxActiveFSEnabled: getActiveFeatureSet-----" + activefs);
        // Reversing lets charAt(i) count from the rightmost character; position 50 is the one
        // applyFeatureSet copies into AppSettings.setDrxEnabled.
        String revString = new StringBuilder(activefs).reverse().toString();
        AppLog.returnLog(myTAG, "------isInstaDrxActiveFSEnabled: getActiveFeatureSet-----After reverse" + revString);
        if (revString != null) {
            int drx_feature_eneabled = 50;
            // charAt throws when the string has 50 or fewer characters, and this method doesn't
            // catch it.
            String strFsBit_DRX = Character.toString(revString.charAt(drx_feature_eneabled));
            if (strFsBit_DRX.equals("1")) {
                AppLog.returnLog(myTAG, "------isInstaDrxActiveFSEnabled: DRX Feature bit enabled ? ----- True");
                return true;
            } else {
                AppLog.returnLog(myTAG, "------isInstaDrxActiveFSEnabled: DRX Feature bit enabled ? ----- false");
                return false;

            }
        } else {
            return false;
        }
    }

    /**
     * Checks if the PKA mode is set.
     * 
     * @return true, if the PKA mode is set
     */
    public boolean isPkaModeSet() {
        AppLog.returnLog(myTAG, "isPKAModeSet() " + AppSettings.keyAction);
        // True only when AppFlags.pkaSupported is set and the landing key action is anything other
        // than opening PTT.
        return AppFlags.pkaSupported && AppSettings.keyAction != LandingPageAction.ENUM_ACTION_OPEN_PTT;
    }

    /**Call activity, so that app launches instead of the app icon.
     * @param context current context
     */
    @SuppressLint("WrongConstant")
    public final void launchAppInBackground(Context context) {
        AppLog.returnLog(myTAG, "-----------------MobileAPIReceiver :-------- Application in Backgroud Launching the app-------------");
        // The local server is fetched up front because both the intent flag choice and the final
        // foreground move use it.
        LocalServer mycallserver = CallServiceHolder.AppContextHolder.getInstance().getLocalServer();
        // The launch happens only when both AppFlags skip flags are off; otherwise the method does
        // nothing.
        if (!AppFlags.skipAppLaunch && !AppFlags.skipAppLaunchOnDevice) {
            // While device sharing is active the app is not launched unless an emergency is
            // active.
            if (DeviceSharingStore.getInstance().isSharingActive() && !EmergencyController.emergencyActive) {
                return;
            }
            // A call from the lock screen on a locked device stops here without launching.
            if (AppConfig.isCallFromLockScreen() && DeviceSharingStore.getInstance().isDeviceLocked()) {
                AppLog.returnLog(myTAG, "-----------------call from lock screen is true and device is locked not Launching the app-------------");
                return;
            }
            Intent activityIntent = new Intent(context, AppSettings.getCallActivityClass());
            // CLEAR_TOP is set first, but setFlags replaces all flags, so one of the two setFlags
            // calls below decides the final set.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityIntent.setAction(Intent.ACTION_MAIN);
            // Since && binds tighter than ||, this reads as (API 23 or higher and permission
            // status -1 and local server not running) or not logged in; for example a logged-out
            // user takes the launcher branch on any API level.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivationState.getInstance().getPermissionStatus() == -1 && !mycallserver.isRunning() || AppSettings.getInstance().isLoggedInFlag() == false) {
                AppLog.returnLog(myTAG, "perm length is not 0");
                // The launcher branch adds the launcher category and uses RESET_TASK_IF_NEEDED
                // with NEW_TASK; the other branch uses CLEAR_TOP with NEW_TASK.
                activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // For device models whose name contains any of the listed substrings, the extra
            // "flag_activity" is 1 while the screen is interactive and 21 otherwise; other models
            // get no extra.
            if (Build.MODEL.contains("RG500") || Build.MODEL.contains("RG310") || Build.MODEL.contains("RG160") || Build.MODEL.contains("DH-B310K") || Build.MODEL.contains("XP5800") || Build.MODEL.contains("XP3800") || Build.MODEL.contains("XP3900") || Build.MODEL.contains("XP7700")) {
                if (AppInitManager.getInstance().isScreenInteractive()) {
                    activityIntent.putExtra("flag_activity", 1);
                } else {
                    activityIntent.putExtra("flag_activity", 21);
                }
            }
            PendingIntent pendingIntent = null;

            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added;
            // UPDATE_CURRENT in both branches lets a matching pending intent with request code 0
            // take the new extras.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            try {
                // The activity is started by sending the pending intent; if it has been cancelled
                // the failure is only logged.
                pendingIntent.send();
                AppLog.returnLog(myTAG, "------Launch app using pendingIntent.send() in XP5S-------");
            }  catch (PendingIntent.CanceledException e) {
                AppLog.returnLog(myTAG, "-------Exception while Launch app using pendingIntent.send()-------" + e.getMessage());
            }
            // When background launches are restricted and no activity is visible, the local server
            // is also asked to move to the foreground with 1.
            if (AppFlags.restrictedBackgroundLaunch && !AppContext.getInstance().isActivityVisible()) {
                mycallserver.moveToForeground(1);
            }
        }
    }


    /**
     * Process eei events.
     * 
     * @param appContext
     *            the appContext
     * @param intent
     *            the intent
     */
    public void processEeiEvents(Context appContext, Intent intent, boolean mobileapiDeviceIndicator) {
            // The flow is action check, package check, data check, then either the activated path
            // or the not-activated reformat path.
            AppLog.returnLog(myTAG, "-----  processEEIEvents called --  isCallFromMobileApi:" + mobileapiDeviceIndicator);
            try {
                // An intent with no action is ignored entirely.
                if (intent.getAction() != null) {
                    // getCreatorPackage gives the package of the app that created the
                    // "secureintent" PendingIntent as the system records it, and that is the
                    // package checked by isIntentAllowed; without the extra, packageName stays
                    // null.
                    PendingIntent pendingIntent =  (PendingIntent) intent.getParcelableExtra("secureintent");
                    String packageName = null;
                    if (pendingIntent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                        packageName = pendingIntent.getCreatorPackage();
                    }
                    // The action must match and the creator package must pass isIntentAllowed;
                    // failing either one goes to the else branch, which clears the EEI event flag.
                    if (intent.getAction().equals("com.mcx.intent.action.mobileapi") && PocMisc.getInstance().isIntentAllowed(packageName)) {
                        // Events that don't come from the mobile API device indicator are marked
                        // in AppSettings as coming from EEI.
                        if (!mobileapiDeviceIndicator) {
                            AppSettings.getInstance().setEventFromEei(true);
                        }

                        String pttData = intent.getStringExtra("PTTData");
                        AppLog.returnLog(myTAG, "----- PTT mobile APi Data-----" + pttData);
                        // Null or empty data stops here, after the EEI flag may already have been
                        // set above.
                        if (pttData == null || pttData.equals("")) {
                            AppLog.returnLog(myTAG, "-----processEEIEvents :Event data is wrong ---- ");
                            return;
                        }

                        // Only events with data reach this point, so mcxIntentReceived and
                        // lastPttData reflect the last accepted event.
                        PocMisc.getInstance().setMcxIntentReceived(true);
                        PocMisc.getInstance().setLastPttData(pttData);
                        // Activated devices, and any data containing ET=144 even when not
                        // activated, take this path; other data on a non-activated device is
                        // reformatted below.
                        if (ActivationState.getInstance().isActivated() || pttData.contains("ET=144")) {
                            // ET=144 clears the EEI flag and may bring the local server to the
                            // front; it is not passed to handleEeiEvent.
                            if (pttData.contains("ET=144")) {
                                AppLog.returnLog(myTAG, "-----processEEIEvents: ET=144 just bring app to FG ----" + pttData);
                                AppSettings.getInstance().setEventFromEei(false);
                                // Bringing to front needs the device indicator, no
                                // background-launch restriction, no call in progress and an
                                // existing local server.
                                if (mobileapiDeviceIndicator && !AppFlags.restrictedBackgroundLaunch && !ActivityHolder.getInstance().isCallInProgress() && CallServiceHolder.AppContextHolder.getInstance().getLocalServer() != null) {
                                    CallServiceHolder.AppContextHolder.getInstance().getLocalServer().bringToFront(appContext, PreferenceKeys.bringToFrontKey());
                                }

                            } else {
                                // ET=102 while no call is connected raises floorHandleEvents and
                                // records a timestamp; the check below then may launch the app.
                                if (pttData.contains("ET=102") && !AppSettings.getInstance().isCallConnected()) {
                                    setFloorHandleEvents(true);
                                    recordTimestamp();
                                }
                                if (pttData.contains("ET=101")) {
                                    // ET=101 launches the app under the same device, restriction
                                    // and call-in-progress conditions as the check below.
                                    if (mobileapiDeviceIndicator && !AppFlags.restrictedBackgroundLaunch && !ActivityHolder.getInstance().isCallInProgress()) {
                                        launchAppInBackground(appContext);
                                    }
                                }
                                // Every event on this branch apart from ET=144 goes on to
                                // UIController.handleEeiEvent.
                                UIController.getInstance().handleEeiEvent();
                            }
                            // floorHandleEvents is true here only if this ET=102 event raised it
                            // above, since every ET=102 event clears it again below.
                            if (mobileapiDeviceIndicator && !AppFlags.restrictedBackgroundLaunch && !ActivityHolder.getInstance().isCallInProgress() && isFloorHandleEvents()) {
                                launchAppInBackground(appContext);
                            } else {
                                AppLog.returnLog(myTAG, "-----processEEIEvents: Permission disbaled for andorid Q or app is already in FG or events not of floorHandle events ---- ");
                            }

                            // Lowers the flag for every ET=102 event, so it holds only while this
                            // call is running.
                            if (pttData.contains("ET=102")) {
                                setFloorHandleEvents(false);
                            }
                        } else {
                            // For a non-activated device the event is rewritten with SC=5; for
                            // example "ET=101;..." becomes
                            // "EA=101;VI=2;SI=1;TI=1;EE=APP2APP;SC=5", which is sent with its own
                            // length.
                            String scInputString = "5";
                            String eaString = getInstance().formatEaEvent(pttData, scInputString);
                            AppLog.returnLog(myTAG,"-----processEEIEvents: ----"+ eaString);
                            EventBusRegistry.getInstance().sendEvent("",eaString, eaString.length());
                        }
                    }  else {
                        AppLog.returnLog(myTAG,"-----processEEIEvents :this is not EEI device ---- ");
                        // Intents with the wrong action or a rejected package clear the EEI event
                        // flag.
                        AppSettings.getInstance().setEventFromEei(false);
                    }
                }
            } catch (Exception e) {
                // Any exception, including one from the event handlers called above, is logged and
                // the rest of the event is dropped.
                AppLog.returnLog(myTAG, "-----processEEIEvents : Exception " + e.getMessage());
                e.printStackTrace();
            }
        }

    /**
     * Sets the FloorEventFlag
     * 
     * @param isReceived
     *            the new floor handle events flag
     */
    public void setFloorHandleEvents(boolean isReceived) {
        AppLog.returnLog(myTAG, "setFloorHandleEvents:   " + isReceived);

        this.floorHandleEvents = isReceived;

    }

    public void logKodPerf() {
        // Logs only while an app call is active and the alarm scheduler reports a pre-arranged
        // group call; the type and status numbers are fixed text.
        if (getInstance().isActiveCall() && AlarmScheduler.getInstance().getCallType() == CallType.ENUM_PRE_ARRANGED_GROUP_CALL) {
            AppLog.returnLog("[KOD_PERF]", "KOD PERF: Type:11" + " Status:2" + " TS:" + getInstance().getTimestamp());
        }
    }

    public void setPtxEnabled(boolean isPtxEnabled) {
        this.ptxEnabled = isPtxEnabled;
    }

    /**
     * Sets the default network.
     * 
     * @param defaultNetwork the new default network
     */
    public void setDefaultNetwork(Network defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public boolean isConfigured() {
        return configured;
    }

    /**
     * Checks is device startup pending or not.
     * 
     * @return true, if isStartUpPending
     */
    public boolean isStartupPending() {
        return startupPending;
    }

    public void applyFeatureSet() {
        // Reads the active feature set from the CDE interface and copies chosen positions into
        // AppSettings and AppFlags, as either a static field or an instance setter.
        String activefs = ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).getActiveFeatureSet();
        AppLog.returnLog(myTAG, "------getActiveFeatureSet-----" + activefs);
        // Reversing makes charAt(i) count from the right end; for "1010" the reversed string is
        // "0101", so position 1 reads "1" and position 0 reads "0".
        String revString = new StringBuilder(activefs).reverse().toString();
        AppLog.returnLog(myTAG, "------getActiveFeatureSet-----After reverse" + revString);
        // The highest literal position used is 81, so the string must have at least 82 characters,
        // more if the KN_FEATURE_SET_BITS positions are higher; a shorter one throws from charAt,
        // uncaught here, after the earlier flags are already set.
        if (revString != null) {
            int amb_feature_eneabled = 54;
            // Position 54 drives ambient listening; together with 55, 56 and 57 it feeds
            // isMcxOrAmbientFeatureEnabled.
            String str_Amb_Feature_Bit = Character.toString(revString.charAt(amb_feature_eneabled));
            if (str_Amb_Feature_Bit.equals("1")) {
                AppLog.returnLog(myTAG, "------Ambient Listening Feature bit is ----- True");
                AppSettings.ambientListeningEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------Ambient Listening Feature bit is ----- False");
                AppSettings.ambientListeningEnabled = false;
            }

            int dis_amb_feature_enabled = 55;
            // Position 55 drives discrete listening.
            String str_Dis_Amb_FsBit = Character.toString(revString.charAt(dis_amb_feature_enabled));
            if (str_Dis_Amb_FsBit.equals("1")) {
                AppLog.returnLog(myTAG, "------Discrete Listening Feature bit is ----- True");
                AppSettings.discreteListeningEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------Discrete Listening Feature bit is ----- False");
                AppSettings.discreteListeningEnabled = false;
            }

            int usr_check_feature_enabled = 56;
            // Position 56 drives the user check feature.
            String str_uc_FsBit = Character.toString(revString.charAt(usr_check_feature_enabled));
            if (str_uc_FsBit.equals("1")) {
                AppLog.returnLog(myTAG, "------User check Feature bit is ----- True");
                AppSettings.userCheckEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------User Check Feature bit is ----- False");
                AppSettings.userCheckEnabled = false;
            }

            int usr_service_feature_enabled = 57;
            // Position 57 drives the user service feature.
            String str_us_FsBit = Character.toString(revString.charAt(usr_service_feature_enabled));
            if (str_us_FsBit.equals("1")) {
                AppLog.returnLog(myTAG, "------User Service Feature bit is ----- True");
                AppSettings.userServiceEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------User Service Feature bit is ----- False");
                AppSettings.userServiceEnabled = false;
            }

            int fd_trade_off_enabled = 28;
            // Position 28 sets tgscEnabled, but a set bit at position 44 further down forces it
            // true again, so the radio client bit overrides a clear bit here.
            String str_fdt_FsBit = Character.toString(revString.charAt(fd_trade_off_enabled));
            if (str_fdt_FsBit.equals("1")) {
                AppLog.returnLog(myTAG, "------TGSc Feature bit is ----- True");
                AppSettings.tgscEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------TGSc Feature bit is ----- False");
                AppSettings.tgscEnabled = false;
            }

            int camp_priority_config_enabled = 31;
            // Position 31 drives the camp group feature.
            String str_CPC_Bit = Character.toString(revString.charAt(camp_priority_config_enabled));
            if (str_CPC_Bit.equals("1")) {
                AppLog.returnLog(myTAG, "------Camp Group Feature bit is ----- True");
                AppSettings.campGroupEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------Camp Group Feature bit is ----- false");
                AppSettings.campGroupEnabled = false;
            }


            // BGC Feature
            if (Character.toString(revString.charAt(5)).equals("1")) {
                // Position 5 sets bgcEnabled.
                AppLog.returnLog(myTAG, "------BGC Feature bit enabled ? ----- True");
                AppSettings.bgcEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------BGC Feature bit enabled ? ----- false");
                AppSettings.bgcEnabled = false;
            }


            // Pre call CQI Feature
            if (Character.toString(revString.charAt(32)).equals("1")) {
                // Position 32 sets preCallCqiEnabled.
                AppLog.returnLog(myTAG, "------Pre call CQI Feature bit enabled ? ----- True");
                AppSettings.preCallCqiEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------Pre call CQI Feature bit enabled ? ----- false");
                AppSettings.preCallCqiEnabled = false;
            }
            // Presence Robustness Feature
            if (Character.toString(revString.charAt(14)).equals("1")) {
                // Position 14 sets presenceRobustnessEnabled.
                AppLog.returnLog(myTAG, "------PRESENCE_ROBUSTNESS_FEATURE Feature bit enabled ? ----- True");
                AppSettings.presenceRobustnessEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------PRESENCE_ROBUSTNESS_FEATURE Feature bit enabled ? ----- false");
                AppSettings.presenceRobustnessEnabled = false;
            }

            // Position 37 is passed to AppSettings.setNoopEnabled; its log text repeats the
            // presence robustness wording.
            if (Character.toString(revString.charAt(37)).equals("1")) {
                AppLog.returnLog(myTAG, "------PRESENCE_ROBUSTNESS_FEATURE Feature bit enabled ? ----- True");
                AppSettings.setNoopEnabled( true);
            } else {
                AppLog.returnLog(myTAG, "------PRESENCE_ROBUSTNESS_FEATURE Feature bit enabled ? ----- false");
                AppSettings.setNoopEnabled( false);
            }
            // LOCATION PUBLISH feature
            if (Character.toString(revString.charAt(27)).equals("1")) {
                // Position 27 sets locationPublishFeatureEnabled.
                AppLog.returnLog(myTAG, "------FEATURE_LOCATION_PUBLISH Feature bit enabled ? ----- True");
                AppSettings.locationPublishFeatureEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_LOCATION_PUBLISH Feature bit enabled ? ----- false");
                AppSettings.locationPublishFeatureEnabled = false;
            }


            // XCAP couch feature
            if (Character.toString(revString.charAt(45)).equals("1")) {
                AppLog.returnLog(myTAG, "------XCAP COUCH Feature bit enabled ? ----- True");
                // The XCAP couch state is written both to the AppSettings instance and to the
                // static AppFlags field so the two agree.
                AppSettings.getInstance().setXcapCouchEnabled(true);
                AppFlags.xcapCouchEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------XCAP COUCH Feature bit enabled ? ----- false");
                AppSettings.getInstance().setXcapCouchEnabled(false);
                AppFlags.xcapCouchEnabled = false;
            }

            // Radio Client feature
            if (Character.toString(revString.charAt(44)).equals("1")) {
                AppLog.returnLog(myTAG, "------Radio Client Feature bit enabled ? ----- True");
                // A set radio client bit also turns tgscEnabled on and refreshes the radio views,
                // the call menu and, when audio buttons are supported, the speaker button and
                // audio popup.
                AppFlags.radioClientEnabled = true;
                AppSettings.tgscEnabled = true;
                ActivityHolder.getInstance().updateRadioClientViews();
                ActivityHolder.getInstance().enableCallMenuButtons();
                if (AudioManagerHelper.audioButtonSupported) {
                    ActivityHolder.getInstance().updateSpeakerButton();
                    ActivityHolder.getInstance().enableAudioButtonPopup();
                }


            } else {
                AppLog.returnLog(myTAG, "------Radio Client Feature bit enabled ? ----- false");
                // A clear bit refreshes the views but doesn't reset tgscEnabled, which keeps the
                // value position 28 gave it.
                AppFlags.radioClientEnabled = false;
                ActivityHolder.getInstance().updateRadioClientViews();
                if (AudioManagerHelper.audioButtonSupported) {
                    ActivityHolder.getInstance().updateSpeakerButton();
                }
            }


            // DRX feature
            if (Character.toString(revString.charAt(50)).equals("1")) {
                // Position 50, the same one isInstaDrxActiveFsEnabled reads, drives setDrxEnabled.
                AppLog.returnLog(myTAG, "------DRX Feature bit enabled ? ----- True");
                AppSettings.getInstance().setDrxEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------DRX Feature bit enabled ? ----- false");
                AppSettings.getInstance().setDrxEnabled(false);
            }


            // in call CQI feature
            if (Character.toString(revString.charAt(41)).equals("1")) {
                // Position 41 sets inCallCqiEnabled.
                AppLog.returnLog(myTAG, "------In call CQI feature bit enabled ? ----- True");
                AppSettings.inCallCqiEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------In call CQI feature bit enabled ? ----- false");
                AppSettings.inCallCqiEnabled = false;
            }


            if (Character.toString(revString.charAt(59)).equals("1")) {
                // Position 59 sets adbgEnabled.
                AppLog.returnLog(myTAG, "------IS_ADBG_FEATURE_ENABLED ? ----- True");
                AppSettings.adbgEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------ IS_ADBG_FEATURE_ENABLED ? ----- false");
                AppSettings.adbgEnabled = false;
            }


            // Position 58 is read only when emergency alerts are supported; otherwise
            // emergencyCallAlertsEnabled keeps its previous value.
            if (AppFlags.emergencyAlertsSupported) {
                if (Character.toString(revString.charAt(58)).equals("1")) {
                    AppLog.returnLog(myTAG, "------IS_EMRG_CALLS_ALERTS_ENABLED ?------True");
                    AppSettings.emergencyCallAlertsEnabled = true;
                } else {
                    AppLog.returnLog(myTAG, "------IS_EMRG_CALLS_ALERTS_ENABLED ?-----False");
                    AppSettings.emergencyCallAlertsEnabled = false;
                }
            }



            // QPP
            if (Character.toString(revString.charAt(7)).equals("1")) {
                // Position 7 sets qppPtxEnabled.
                AppLog.returnLog(myTAG, "------IS_QPP_PTX_ENABLED ?------True");
                AppSettings.qppPtxEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------IS_QPP_PTX_ENABLED ?-----False");
                AppSettings.qppPtxEnabled = false;
            }
            // Status message feature
            if (Character.toString(revString.charAt(9)).equals("1")) {
                // Position 9 sets statusMessageEnabled.
                AppLog.returnLog(myTAG, "------IS_STATUS_MESSAGE_ENABLED ?------True");
                AppSettings.statusMessageEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------IS_STATUS_MESSAGE_ENABLED ?-----False");
                AppSettings.statusMessageEnabled = false;
            }

            // IS_PTX_SIP_PUSH_NOTIFICATION_ENABLED
            if (Character.toString(revString.charAt(10)).equals("1")) {
                // A set position 10 also turns off AppFlags.ptxBgSyncSupported; a clear bit leaves
                // that flag as it was.
                AppLog.returnLog(myTAG, "[KN-PTX] SIP PUSH Notification Feature Bit enabled so Making IS_PTX_SIP_PUSH_NOTIFICATION_ENABLED = True & PoCMacro.ptxBgSyncSupported = false");
                AppSettings.ptxSipPushEnabled = true;
                AppFlags.ptxBgSyncSupported = false;
            } else {
                AppLog.returnLog(myTAG, "[KN-PTX] SIP PUSH Notification Feature Bit Disabled so Making IS_PTX_SIP_PUSH_NOTIFICATION_ENABLED = false");
                AppSettings.ptxSipPushEnabled = false;
            }
            // Presence during FG feature
            if (Character.toString(revString.charAt(63)).equals("1")) {
                // Position 63 is only logged; no setting changes.
                AppLog.returnLog(myTAG, "------Presence during FG Feature bit enabled ? ----- True");
            } else {
                AppLog.returnLog(myTAG, "------Presence during FG Feature bit enabled ? ----- false");
            }


            // ENHANCED STATUS MESSAGE
            if (Character.toString(revString.charAt(66)).equals("1")) {
                // Position 66 sets enhancedStatusMessageEnabled.
                AppLog.returnLog(myTAG, "------IS_ENHANCED_STATUS_MESSAGE_ENABLED ?------True");
                AppSettings.enhancedStatusMessageEnabled = true;
            } else {
                AppLog.returnLog(myTAG, "------IS_ENHANCED_STATUS_MESSAGE_ENABLED ?-----False");
                AppSettings.enhancedStatusMessageEnabled = false;
            }

            if (Character.toString(revString.charAt(67)).equals("1")) {
                // Positions 67 to 71 drive, in order, video transmit, video receive, group video
                // receive, confirmed video pull and unconfirmed video pull support.
                AppLog.returnLog(myTAG, "------IS_FEATURE_MC_VIDEO_TX_ENABLED ?------True");
                AppSettings.getInstance().setVideoTxSupported(true);
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_TX_SUPPORT ?-----False");
                AppSettings.getInstance().setVideoTxSupported(false);
            }

            if (Character.toString(revString.charAt(68)).equals("1")) {
                AppSettings.getInstance().setVideoRxSupported(true);
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_RX_SUPPORT ?------True");
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_RX_SUPPORT ?-----False");
                AppSettings.getInstance().setVideoRxSupported(false);
            }

            if (Character.toString(revString.charAt(69)).equals("1")) {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_GRP_RX_SUPPORT ?------True");
                AppSettings.getInstance().setVideoGroupRxSupported(true);
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_GRP_RX_SUPPORT ?-----False");
                AppSettings.getInstance().setVideoGroupRxSupported(false);
            }

            if (Character.toString(revString.charAt(70)).equals("1")) {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT ?------True");
                AppSettings.getInstance().setConfirmedVideoPullSupported(true);
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_CONFIRMED_VIDEO_PULL_SUPPORT ?-----False");
                AppSettings.getInstance().setConfirmedVideoPullSupported(false);
            }

            if (Character.toString(revString.charAt(71)).equals("1")) {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT ?------True");
                AppSettings.getInstance().setUnconfirmedVideoPullSupported(true);
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_MC_VIDEO_UNCONFIRMED_VIDEO_PULL_SUPPORT ?-----False");
                AppSettings.getInstance().setUnconfirmedVideoPullSupported(false);
            }

            // HOOK_Signalling
            if (Character.toString(revString.charAt(KN_FEATURE_SET_BITS.FEATURE_HOOK_SIGNALLING.swigValue())).equals("1")) {
                // The position here comes from the swig value of a KN_FEATURE_SET_BITS constant
                // rather than a literal, and the string must be long enough for it as well.
                AppLog.returnLog(myTAG, "------ FEATURE_HOOK_SIGNALLING Feature bit enabled ? ----- True");
                AppSettings.getInstance().setHookSignallingEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------ FEATURE_HOOK_SIGNALLING Feature bit enabled ? ----- false");
                AppSettings.getInstance().setHookSignallingEnabled(false);
            }

            // FULL Duplex
            if (Character.toString(revString.charAt(KN_FEATURE_SET_BITS.FEATURE_FULL_DUPLEX.swigValue())).equals("1")) {
                // The full duplex position also comes from a KN_FEATURE_SET_BITS constant.
                AppLog.returnLog(myTAG, "------ FEATURE_FULL_DUPLEX Feature bit enabled ? ----- True");
                AppSettings.getInstance().setFullDuplexEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------ FEATURE_FULL_DUPLEX Feature bit enabled ? ----- false");
                AppSettings.getInstance().setFullDuplexEnabled(false);
            }

            // The userless position is read only when AppFlags.userlessModeSupported is set;
            // otherwise the setting is left as it was.
            if (AppFlags.userlessModeSupported) {
                // Userless Mode support
                if (Character.toString(revString.charAt(KN_FEATURE_SET_BITS.FEATURE_USERLESS_MODE_SUPPORT.swigValue())).equals("1")) {
                    AppLog.returnLog(myTAG, "------ FEATURE_USERLESS_MODE_SUPPORT Feature bit enabled ? ----- True");
                    AppSettings.getInstance().setUserlessModeEnabled(true);
                } else {
                    AppLog.returnLog(myTAG, "------ FEATURE_USERLESS_MODE_SUPPORT Feature bit enabled ? ----- false");
                    AppSettings.getInstance().setUserlessModeEnabled(false);
                }
            }

            // Message only support
            if (Character.toString(revString.charAt(KN_FEATURE_SET_BITS.FEATURE_MESSAGE_ONLY.swigValue())).equals("1")) {
                AppLog.returnLog(myTAG, "------ FEATURE_MESSAGE_ONLY_SUPPORT Feature bit enabled ? ----- True");
                // The message-only bit drives setMocClientSupported.
                AppSettings.getInstance().setMocClientSupported(true);
            } else {
                AppLog.returnLog(myTAG, "------ FEATURE_MESSAGE_ONLY_SUPPORT Feature bit enabled ? ----- false");
                AppSettings.getInstance().setMocClientSupported(false);
            }

            // PTX_TEXT
            if (Character.toString(revString.charAt(33)).equals("1")) {
                // Positions 33, 34, 35 and 39 drive PTX text, multimedia, location and geofence
                // support.
                AppLog.returnLog(myTAG, "------ptx text Feature bit enabled ? ----- True");
                AppSettings.getInstance().setPtxTextEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------ptx text Feature bit enabled ? ----- false");
                AppSettings.getInstance().setPtxTextEnabled(false);
            }

            // PTX_MULTIMEDIA
            if (Character.toString(revString.charAt(34)).equals("1")) {
                AppLog.returnLog(myTAG, "------ptx multimedia Feature bit enabled ? ----- True");
                AppSettings.getInstance().setPtxMultimediaEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------ptx multimedia Feature bit enabled ? ----- false");
                AppSettings.getInstance().setPtxMultimediaEnabled(false);
            }

            // PTX_LOCATION
            if (Character.toString(revString.charAt(35)).equals("1")) {
                AppLog.returnLog(myTAG, "------ptx location Feature bit enabled ? ----- True");
                AppSettings.getInstance().setPtxLocationEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------ptx locationFeature bit enabled ? ----- false");
                AppSettings.getInstance().setPtxLocationEnabled(false);
            }

            // PTX_GEO_FENCE
            if (Character.toString(revString.charAt(39)).equals("1")) {
                AppLog.returnLog(myTAG, "------ptx geofence Feature bit enabled ? ----- True");
                AppSettings.getInstance().setPtxGeofenceEnabled(true);
            } else {
                AppLog.returnLog(myTAG, "------ptx geofence Feature bit enabled ? ----- false");
                AppSettings.getInstance().setPtxGeofenceEnabled(false);
            }


            // MCPTT
            if (Character.toString(revString.charAt(81)).equals("1")) {
                // Position 81 drives MCPTT support and is the highest literal position in this
                // method.
                AppLog.returnLog(myTAG, "------ FEATURE_MCPTT_USER Feature bit enabled ? ----- True");
                AppSettings.getInstance().setMcpttSupported(true);
            } else {
                AppLog.returnLog(myTAG, "------FEATURE_MCPTT_USER Feature bit enabled  ? ----- false");
                AppSettings.getInstance().setMcpttSupported(false);
            }
        }
    }

    public String formatEaEvent(String event, String scInputString) {
        // Stays empty if parsing fails, so callers get "" rather than an exception.
        String formattedEaEvent = "";
        AppLog.returnLog(myTAG, " formateEAEvent  : " + event + " SCInputString: " + scInputString);
        try {
            // Takes the text before the first ";" and then what follows its last "="; for
            // "ET=101;VI=2" that is "ET=101" and then "101". Data without ";" gives -1 here,
            // substring throws, and "" is returned.
            int temp = event.indexOf(";");
            String eventNotNeeded = event.substring(0, temp);
            String et = eventNotNeeded.substring(eventNotNeeded.lastIndexOf("=") + 1);
            // The rest of the string is fixed, and only the event number and SC value change.
            formattedEaEvent = "EA=" + et + ";VI=2;SI=1;TI=1;EE=APP2APP;SC=" + scInputString;
        } catch (Exception e) {
            AppLog.returnLog(myTAG, " formateEAEvent  : Exception " + e.getMessage());
        }
        return formattedEaEvent;
    }

    public void storeFingerPrint(JSONObject fingerPrintJSONObject) {
        // The length logged is the number of package entries in the object.
        AppLog.returnLog(myTAG, "setFingerPrintJsonObject fingerPrintJSONObject.size(): " + fingerPrintJSONObject.length());
        SharedPreferences sharedPref = PreferenceHelper.getSharedPreferences(AppContext.getAppContext(), AppContext.getAppContext().getPackageName() + "_preferences_new");
        SharedPreferences.Editor localEditor = sharedPref.edit();
        // Stored as one JSON string under "fingerprintdetails" in the "_preferences_new" file,
        // replacing the previous set; the commit result is logged.
        localEditor.putString("fingerprintdetails", fingerPrintJSONObject.toString());
        AppLog.returnLog(myTAG, "setFingerPrintJsonObject" + localEditor.commit());
    }

    public String getFingerPrint(String packageName) {
        // Returns "" when nothing is stored, the package has no entry, or the stored JSON can't be
        // parsed.
        String returnValue = "";
        JSONObject resString = null;
        try {
            SharedPreferences sharedPref = PreferenceHelper.getSharedPreferences(AppContext.getAppContext(), AppContext.getAppContext().getPackageName() + "_preferences_new");

            String fingerprintjsonstring = sharedPref.getString("fingerprintdetails", "");
            AppLog.returnLog(myTAG, "fingerprint details:" + fingerprintjsonstring);
            // No stored text gives an empty object, so the getString call below throws and "" is
            // returned.
            if (!fingerprintjsonstring.equals("")) {
                resString = new JSONObject(fingerprintjsonstring);
            } else {
                resString = new JSONObject();
            }
        } catch (Exception e) {
            AppLog.returnLog(myTAG, "getProfile Exception" + e.getMessage());
            e.printStackTrace();
            // A parse failure sets the object to null, which skips the lookup.
            resString = null;
        }
        try {
            if (resString != null) {
                // JSONObject.getString throws when the key is missing; the catch below keeps "" as
                // the result.
                returnValue = resString.getString(packageName);
            }
        } catch (Exception exc) {
            AppLog.returnLog(myTAG, "getFingerPrint Exception:" + exc.getMessage());
        }
        AppLog.returnLog(myTAG, "getFingerPrint:" + returnValue);
        return returnValue;
    }

    public boolean isIntentAllowed(String packageName) {
        AppLog.returnLog(myTAG, "isIntentAllowed packageName: " + packageName);
        // A debuggable build of this app accepts any package, null included, without checking
        // signatures.
        if ((AppContext.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        }
        // Outside debuggable builds a missing creator package is refused.
        if (packageName == null) {
            return false;
        }
        boolean fpState;
        try {
            Signature[] signatures;
            // From API 28 the signers come from signingInfo via GET_SIGNING_CERTIFICATES; older
            // levels use the signatures array from GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = AppContext.getAppContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                signatures = AppContext.getAppContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }

            List<String> sigList = new ArrayList<>();
            for (Signature signature : signatures) {
                AppLog.returnLog(myTAG, "signature: " + signature);
                // Each signer certificate is hashed with digestHex into colon-separated hex and
                // lowercased for comparison.
                String fp = digestHex(signature.toByteArray(), "SHA256");
                sigList.add(fp.toLowerCase());
            }
            AppLog.returnLog(myTAG, "signaturesList: " + sigList.toString());
            // Accepted when any signer's hash equals the stored fingerprint for this package,
            // compared in lower case; a package with no stored entry gets "", which matches none
            // of the hashes.
            fpState = sigList.contains(getFingerPrint(packageName).toLowerCase());
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            AppLog.returnLog(myTAG, "Exception NameNotFoundException |NoSuchAlgorithmException ");
            fpState = false;
        } catch (Exception eme) {
            AppLog.returnLog(myTAG, "isIntentAllowed: " + eme.getMessage());
            fpState = false;
        }
        AppLog.returnLog(myTAG, "isFingerPrintPresent: " + fpState);
        return fpState;
    }

    public static String digestHex(byte[] decoded, String alg) throws NoSuchAlgorithmException {
        // isIntentAllowed passes "SHA256" as the algorithm name; an unknown name throws
        // NoSuchAlgorithmException to the caller.
        MessageDigest digest = MessageDigest.getInstance(alg);
        digest.update(decoded);
        byte[] sha256;

        sha256 = digest.digest();
        String str = "";
        // Bytes are joined with ":"; for the bytes 0x0A and 0xFF the result is "0a:ff", and a
        // 32-byte SHA-256 digest gives 95 characters.
        for (int i = 0; i < sha256.length; i++) {
            if (i != 0) {
                str += ":";
            }
            // Masking with 0xff turns a negative byte into 0 to 255, so -1 prints as "ff" and not
            // as "ffffffff".
            int b = sha256[i] & 0xff;
            char buf[] = Integer.toHexString(b).toCharArray();
            // Values below 16 give one hex digit, so a "0" is added to keep two digits per byte.
            if (buf.length == 1) {
                str += "0";
            }
            str += Integer.toHexString(b);

        }
        return str;
    }

    public void sendEventIndication() {
        // The string is 36 characters, the trailing carriage return included, which matches the
        // length passed to sendEvent.
        String eeiEvent = "ET=202;VI=2;SI=1;TI=729;EE=APP2APP;\r";
        EventBusRegistry.getInstance().sendEvent("",eeiEvent, 36);
    }


    public void sendPowerOffIndication() {
        try {
            // Runs on the calling thread; the request carries one boolean argument, true, with
            // argType 0, under the power-off API id.
            JSONObject APIObject = new JSONObject();
            JSONArray argTypeArray = new JSONArray();
            JSONArray argDataArray = new JSONArray();

            JSONObject argDataValue = new JSONObject();

            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_DEV_POWEROFF_INDICATION -----");

            AppSettings.getInstance();
            argDataValue.put("value", true);

            argDataArray.put(argDataValue);

            argTypeArray.put(0);

            APIObject.put("apiId", KN_GENERIC_API_ID.KN_GENERIC_API_ID_DEV_POWEROFF_INDICATION.swigValue());
            APIObject.put("argCount", 1);
            APIObject.put("argType", argTypeArray);
            APIObject.put("argData", argDataArray);
            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + APIObject.toString());

            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(APIObject);

        } catch (JSONException e) {
            e.printStackTrace();
            AppLog.logError(myTAG, "Error!", e.getMessage());
        }
    }

    /**
     * Sends the generic API call for the given API id on a background thread.
     *
     * @param apiId
     *            the generic API id
     */
    public void callSetCdeGenericApi(final int apiId) {
        // Each call starts a new thread, and the Runnable's JSON fields are created per call, so
        // concurrent calls don't share objects.
        new Thread(new Runnable() {
            public JSONObject apiObject = new JSONObject();
            public JSONArray argTypeArray = new JSONArray();
            public JSONArray argDataArray = new JSONArray();
            public JSONObject argDataValue = new JSONObject();

            @Override
            public void run() {
                Thread.currentThread().setName("callingSetCDEGenericAPIThread");
                // Dispatches on the raw id; the log in each case names it. Ids not listed are only
                // logged, and 43 does nothing.
                switch (apiId) {
                    case 8:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_APN_FRAMEWORK -----");
                            // The APN framework request sends the current apnFrameworkEnabled
                            // value as the boolean argument.
                            if (AppSettings.getInstance().apnFrameworkEnabled) {
                                argDataValue.put("value", true);
                            } else {
                                argDataValue.put("value", false);
                            }
                            argDataArray.put(argDataValue);
                            argTypeArray.put(0);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "Error!", e1.getMessage());
                        }
                        break;
                    case 9:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_UPGRADE_DETECTED -----");
                            AppSettings.getInstance();
                            argDataValue.put("value", true);
                            argDataArray.put(argDataValue);
                            argTypeArray.put(0);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                            // After sending the upgrade request, ActivationController is told an
                            // upgrade was detected, but only if building the JSON didn't throw.
                            ActivationController.getInstance().onUpgradeDetected();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "Error!", e1.getMessage());
                        }
                        break;
                    case 40:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_IDM_IDENTIFICATION -----");
                            // This case sends the integer 1 with argType 1, unlike the boolean
                            // cases, which use argType 0.
                            argDataValue.put("value", 1);
                            argDataArray.put(argDataValue);
                            argTypeArray.put(1);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "Error!", e1.getMessage());
                        }
                        break;
                    case 42:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_LOCATION_PUBLISH -----");
                            // Sends the current static AppSettings.locationPublishOn value.
                            boolean locationPublishOn = AppSettings.locationPublishOn;
                            argDataValue.put("value", locationPublishOn);
                            argDataArray.put(argDataValue);
                            argTypeArray.put(0);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "KN_GENERIC_API_ID_LOCATION_PUBLISH Error!", e1.getMessage());
                        }
                        break;
                    case 43:
                        break;
                    case 30:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_APN_SWITCH_STATUS -----");
                            // Sends the current APN switch state as a boolean.
                            if (AppSettings.getInstance().isApnSwitchOn()) {
                                argDataValue.put("value", true);
                            } else {
                                argDataValue.put("value", false);
                            }
                            argDataArray.put(argDataValue);
                            argTypeArray.put(0);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "Error!", e1.getMessage());
                        }
                        // Outside the try, so the pending APN switch status is cleared even when
                        // building the request failed.
                        AppSettings.getInstance().setApnSwitchStatusPending(false);
                        break;
                    case 31:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_EXTERNAL_IDM_CLI -----");
                            // Sends the static AppSettings.externalIdmCliEnabled value.
                            boolean externalIdmCli = AppSettings.externalIdmCliEnabled;
                            argDataValue.put("value", externalIdmCli);
                            argDataArray.put(argDataValue);
                            argTypeArray.put(0);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "Error!", e1.getMessage());
                        }
                        break;
                    case 32:
                        try {
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> KN_GENERIC_API_ID_PTT_FUNCTIONS_OFF -----");
                            // Sends the static AppSettings.pttFunctionsOff value.
                            boolean pttFunctionsOff = AppSettings.pttFunctionsOff;
                            argDataValue.put("value", pttFunctionsOff);
                            argDataArray.put(argDataValue);
                            argTypeArray.put(0);
                            apiObject.put("apiId", apiId);
                            apiObject.put("argCount", 1);
                            apiObject.put("argType", argTypeArray);
                            apiObject.put("argData", argDataArray);
                            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() JSON Object " + apiObject.toString());
                            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(apiObject);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            AppLog.logError(myTAG, "KN_GENERIC_API_ID_PTT_FUNCTIONS_OFF Error!", e1.getMessage());
                        }
                        break;
                    default:
                        AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPI() >> ENUM_INVALID_GENERIC_API_ID -----");
                        break;
                }
            }
        }).start();
    }

    /**
     * Send generic string to server
     *
     * @param APIId
     *            the APIId
     * @param msisdn
     *            the msisdn
     * @param imsi
     *            the imsi
     */
    public void sendGenericStringApi(final int APIId, final String msisdn, final String imsi) {
        // Runs on the calling thread and sends three strings, msisdn, imsi and a key, as one
        // argument of type 3.
        AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPIForString() --------- ");
        AppSettings appsettingsInstance = AppSettings.getInstance();


        // The key comes from KeyManager when the keystore is enabled, otherwise from AppSettings.
        String kek = new String();
        if (appsettingsInstance.isKeystoreEnabled()) {
            kek = KeyManager.getInstance().getDbKey(AppContext.getAppContext());
        } else {
            kek = appsettingsInstance.getAndroidSecurityDbKey();
        }

        JSONObject APIObject = new JSONObject();
        JSONArray argTypeArr = new JSONArray();
        JSONArray argDataArr = new JSONArray();
        JSONObject argDataValue = new JSONObject();
        JSONArray stringJSONArr;
        try {
            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPIForString() >>>" + " KN_GENERIC_API_ID_DEC_DB -----");
            // "length" is 3 to match the three strings put in the value array.
            argDataValue.put("length", 3);
            stringJSONArr = new JSONArray();
            stringJSONArr.put(msisdn);
            stringJSONArr.put(imsi);
            stringJSONArr.put(kek);
            argDataValue.put("value", stringJSONArr);
            argDataArr.put(argDataValue);
            argTypeArr.put(3);

            APIObject.put("apiId", APIId);
            APIObject.put("argCount", 1);
            APIObject.put("argType", argTypeArr);
            APIObject.put("argData", argDataArr);

            // Only the API id is logged, not the payload with the key.
            AppLog.returnLog(myTAG, "----- callingSetCDEGenericAPIForString() apiId  " + APIId);

            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).setCdeGenericApi(APIObject);
        } catch (JSONException e) {
            AppLog.logError(myTAG, "callingSetCDEGenericAPIForString() from exception ", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * gets current Active Bearer.
     * 
     * @return the Active bearer
     */
    public String getActiveBearer() {
        AppLog.returnLog(myTAG, "getActiveBearer");
        // Stays null when no branch below matches or an exception is thrown, so callers must
        // handle null.
        String bearerStatus = null;
        try {
            NetworkBearer bearerType = ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).getBearerType();
            AppLog.returnLog(myTAG, "getActiveBearer bearerType :" + bearerType);
            AppLog.returnLog(myTAG, "getActiveBearer getIpFamily :" + ((CbLiteInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CBLITE_INTERFACE)).getIpFamily());
            AppLog.returnLog(myTAG, "getActiveBearer ipV4FallbackSupported :false");
            ((CdeInterface) ServiceLocator.getInstance().getInterface(ServiceType.ENUM_CDE_INTERFACE)).isIpV4FallbackSupported();
            String backgroundImage = AppSettings.getInstance().getBackgroundImage();
            AppLog.returnLog(myTAG, "getActiveBearer getCarrier :" + AppSettings.getInstance().getCarrier());
            AppSettings.getInstance();

            // When PTT traffic is dedicated and PTX traffic is not, the IMS bearer monitor's type
            // is used instead of the CDE bearer type, and only "wifi" or "cellular" can result.
            if (AppSettings.pttTrafficDedicated && !AppSettings.getInstance().ptxTrafficDedicated) {
                AppLog.returnLog(myTAG, "getActiveBearer PTX IMS bearerType :" + ImsBearerMonitor.getInstance().getBearerType());
                // Off-carrier on a 3G bearer reports "wifi"; on carrier a 3G bearer reports
                // "cellular".
                if (AppSettings.getInstance().getCarrier() == CarrierState.ENUM_OFF_CARRIER && ImsBearerMonitor.getInstance().getBearerType() == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
                    bearerStatus = "wifi";
                } else if (ImsBearerMonitor.getInstance().getBearerType() == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
                    bearerStatus = "cellular";
                } else if (ImsBearerMonitor.getInstance().getBearerType() == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
                    bearerStatus = "wifi";
                }
            } else {
                // The same off-carrier rule applies to the CDE bearer type.
                if (AppSettings.getInstance().getCarrier() == CarrierState.ENUM_OFF_CARRIER && bearerType == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
                    bearerStatus = "wifi";
                } else if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
                    // On 3G, traffic segregation 1 gives "wifi" unless the background image
                    // setting is "2"; for example segregation 1 with image "1" gives "wifi", with
                    // image "2" gives "cellular", and any other segregation value gives
                    // "cellular".
                    if (AppSettings.getInstance().getTrafficSegregation() != 1 || backgroundImage.equalsIgnoreCase("2")) {
                        bearerStatus = "cellular";
                    } else {
                        bearerStatus = "wifi";
                    }
                } else if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
                    bearerStatus = "wifi";
                } else if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_OTHERS) {
                    bearerStatus = "others";
                } else if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_INVALID) {
                    bearerStatus = "invalid";
                }
            }
        } catch (Exception e) {
            // On any exception, such as a null background image setting, the method logs and
            // returns whatever bearerStatus held, usually null.
            AppLog.returnLog(myTAG, "getActiveBearer Exception" + e.getMessage());
        }
        AppLog.returnLog(myTAG, "getActiveBearer bType :" + bearerStatus);
        return bearerStatus;

    }

    /**
     * Gets the camera facing.
     * 
     * @return the camera facing
     */
    public int getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Gets the camera index.
     * 
     * @return the camera index
     */
    public int getCameraIndex() {
        return cameraIndex;
     }

    /**
     * Sets the ptx recording started.
     * 
     * @param isPtxRecordingStarted
     *            the new ptx audio recording started
     */
    public void setPtxRecordingStarted(boolean isPtxRecordingStarted) {
        AppLog.returnLog(myTAG, "--------- setPtxAudioRecordingStarted : " + isPtxRecordingStarted);
        // isPtxRecordingStarted reads this back and logs it.
        this.ptxRecordingStarted = isPtxRecordingStarted;
    }

    /**
     * check whether ptx recording started or not.
     * 
     * @return true, if is ptx recording started
     */
    public boolean isPtxRecordingStarted() {
        AppLog.returnLog(myTAG, "--------- isPtxAudioRecordingStarted : " + ptxRecordingStarted);
        return ptxRecordingStarted;
    }

    /**
     * Gets the ptx preview started.
     * 
     * @return the ptx preview started
     */
    public boolean isPtxPreviewStarted() {
        AppLog.returnLog(myTAG, "--------- isPtxAudioPreviewStarted : " + ptxPreviewStarted);
        return ptxPreviewStarted;
    }

    /**
     * Sets the ptx preview started.
     * 
     * @param isPtxPreviewStarted
     *            the new ptx preview started
     */
    public void setPtxPreviewStarted(boolean isPtxPreviewStarted) {
        AppLog.returnLog(myTAG, "--------- setPtxAudioRecordingStarted : " + isPtxPreviewStarted);
        // isPtxPreviewStarted reads this back and logs it.
        this.ptxPreviewStarted = isPtxPreviewStarted;
    }

    /**
     * Sets the read phone state dialog shown.
     * 
     * @param readPhoneStateDialogShown
     *            the new read phone state dialog shown
     */
    public void setReadPhoneStateDialogShown(boolean readPhoneStateDialogShown) {
        try {
            // Logs the in-memory field, which this method doesn't change; the argument goes only
            // to shared preferences.
            AppLog.returnLog(myTAG, "setReadPhoneStateDialogShown: " + this.readPhoneStateDialogShown);
            AppContext.getInstance();
            Context appctx = AppContext.getContext();
            AppContext.getInstance();
            // commit writes synchronously to the "_preferences_new" file, so
            // isReadPhoneStateDialogShown reads the new value right away.
            PreferenceHelper.getSharedPreferences(appctx, AppContext.getContext().getPackageName() + "_preferences_new").edit().putBoolean(PreferenceKeys.getReadPhoneStateDialogShownKey(), readPhoneStateDialogShown).commit();
        } catch (Exception exc) {
            AppLog.returnLog(myTAG, "setReadPhoneStateDialogShown Exception" + exc.getMessage());
        }
    }

    /**
     * Checks if is read phone state dialog shown.
     * 
     * @return true, if is read phone state dialog shown
     */
    public boolean isReadPhoneStateDialogShown() {
        // Defaults to false, which is also returned when reading the preference throws.
        boolean shown = false;
        try {
            AppContext.getInstance();
            Context appctx = AppContext.getAppContext();
            AppContext.getInstance();
            // Reads the same key and file that setReadPhoneStateDialogShown writes.
            shown = PreferenceHelper.getSharedPreferences(appctx, AppContext.getAppContext().getPackageName() + "_preferences_new").getBoolean(PreferenceKeys.getReadPhoneStateDialogShownKey(), false);

            AppLog.returnLog(myTAG, "isReadPhoneStateDialogShown: " + shown);

        } catch (Exception e) {
            AppLog.returnLog(myTAG, "isReadPhoneStateDialogShown Exception" + e.getMessage());
        }
        return shown;
    }

}
