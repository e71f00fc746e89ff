/*
 * Acts as a lazily created singleton between the call screen and the calls service. UI requests
 * arrive as JSON or plain arguments and become origination, floor, end-call, answer and DTMF calls
 * on the service that ServiceRegistry returns. Call events from the service (status changes,
 * incoming talker, supplementary info) become JSON notifications to the CallStatusListener given
 * to setUiNotifier. That listener is used without null checks, so it must be set before any
 * request or event. Call state lives partly in the instance fields (active call id, floor status
 * pair, outgoing and floor-pending flags, last supplementary info) and partly in static
 * GlobalSettingsAgent flags and the one-element contactsJson record built when a call is
 * originated. A successful origination stores the call id and registers the cellular-call
 * receiver, and a full disconnect unregisters it and resets everything.
 */
package obfuscated;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.zalvidor.waveoncloudEMEA.PttCallService;

import com.kn.jni.KN_CALL_COMMENCEMNT_MODE;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallDetail;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_DeviceStatusInfo;
import com.kn.jni.KN_EMERGENCY_ALERT_TYPE;
import com.kn.jni.KN_END_CALL_REASON_E;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_LOCATION_TRIGGER_IDS;
import com.kn.jni.KN_LocationInfo;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;

import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the calls functionality on the UI end and subscribes for call events.
 */
public class CallsHandler implements CallEventListener {
    /**
     * Static display name of the current outgoing call. It is set only when the LED display
     * library is supported and an origination returned a call id. It is read when CallDetails is
     * built on connect and in floor-status logs. Nothing here clears it, so it keeps the previous
     * call's name until the next successful origination.
     */
    public static String callDisplayName = "";
    /**
     * Created on the first getInstance call and never replaced, so every static-style entry point
     * in this class works on the same state.
     */
    public static CallsHandler instance = null;
    /**
     * Full wake lock that also turns the screen on when acquired. It is acquired on CONNECTED and
     * released on DISCONNECTED, but only when ledDisplayLibrarySupported is set.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Result of the most recent endCall. It is kept as a field, so if the calls service is
     * missing, endCall returns the previous result (ENUM_FAILURE before any end request).
     */
    public ResultCode endCallResult = ResultCode.ENUM_FAILURE;
    public Context context = null;
    /**
     * Set by a REVOKED floor status. The next IDLE status reads it to choose the revoke tone over
     * the normal release tone, then clears it.
     */
    public boolean floorRevoked = false;
    /**
     * Id of the call this handler acts on; -1 means none. Status events overwrite it, and
     * origination sets it from the returned id. The key-press floor requests use it when they
     * carry no callId.
     */
    public long activeCallId = -1L;
    /**
     * Current floor status. onCallStatusChanged copies the old value into previousFloorStatus
     * before storing the new one. updateFloorStatus relies on that pair to decide whether an IDLE
     * status follows real floor activity.
     */
    public FloorStatus floorStatus = FloorStatus.ENUM_FLOOR_IDLE;
    public FloorStatus previousFloorStatus = FloorStatus.ENUM_FLOOR_IDLE;
    /**
     * Kind of the outgoing call, set by each start method. It chooses the ringing tone path, the
     * connected tone and the private-versus-group location trigger. It returns to
     * ENUM_INVALID_CALL_TYPE in resetCallState.
     */
    public CallType callType = CallType.ENUM_INVALID_CALL_TYPE;
    public AudioManager audioManager = null;
    /**
     * True from the start of an origination until a setup error, a disconnect, resetCallState or
     * prepareIncomingCall. It decides the dialled/received direction of the ongoing-call
     * notification and whether the connected tone plays.
     */
    public boolean outgoingCallTriggered = false;
    /**
     * Set to 3 by both makeCall paths before any call type is checked, and back to 0 on disconnect
     * and in resetCallState.
     */
    public static int callTypeCode;
    /** 1 while the normal incoming-call tone plays (ActivationController sets and clears it). */
    public static int isIncomingTonePlayInProgress;
    /**
     * Static flag for an open reconnection state. RECONNECTING_CALL sets it. FLOOR_CHANGE,
     * CALL_RECONNECTED or a full disconnect clear it, each also running acquireOrReleaseLock.
     * While it is set, the IDLE floor tones are suppressed.
     */
    public static boolean reconnectDialogPending;
    /**
     * Set by startOneToOneCall or by a status event whose duplex flag is 1; status events never
     * clear it. notifyDisconnectToUI2 reports it and then resets it, so it lasts exactly one
     * disconnect notification.
     */
    public boolean fullDuplexCall = false;
    /**
     * Supplementary info from the latest status event. notifyFakeDisconnect and resetCallState
     * read it, and resetCallState dereferences it, so it must have been set by a status event
     * first.
     */
    public KN_CallSupplInfo callSupplInfo = null;
    /**
     * Set together with reconnectDialogPending on RECONNECTING_CALL. The first FLOOR_CHANGE or
     * CALL_RECONNECTED that sees it sends onReconnectingComplete once and clears it, and a full
     * disconnect also clears it.
     */
    public boolean reconnectHappened = false;
    public CallStatusListener uiNotifier = null;
    /**
     * Set before originating a group call of any of the three group kinds. The first FLOOR_TAKEN
     * afterwards plays the busy tone and clears it. FLOOR_GRANTED and resetCallState also clear
     * it.
     */
    public boolean floorPending = false;
    /**
     * Main-looper handler that runs delayed DisconnectNotifier instances, so the UI hears about a
     * disconnect after the end tone has had time to play.
     */
    public Handler delayedHandler = new Handler(Looper.getMainLooper());
    /**
     * Main-looper handler for interruptRunnable. The disconnect path posts it with a 600 ms or
     * 2000 ms delay, depending on the package name.
     */
    public Handler interruptHandler = new Handler(Looper.getMainLooper());
    /**
     * Plays in-call tone -1 after the post-disconnect delay. It checks the call and ringing state
     * again when it runs, because a new call or ringing may have started during the delay, and in
     * that case it does nothing.
     */
    public final Runnable interruptRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Logger.info("CallsHandler", "---- Interruptthread ------");
                CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CALLS_INTERFACE);
                // All four must hold at run time: no feature flag, no call according to the calls
                // service, not ringing and no pending upgrade.
                if (!GlobalSettingsAgent.isFeatureEnabled && !callsManager.isInCall() && (!GlobalSettingsAgent.isRinging())
                        && !GlobalSettingsAgent.isUpgradeRequired) {
                    DroidApiManager.getInstance().playInCallTones(-1L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Main-looper handler for endCallRunnable. It is used only on the Bluetooth-SCO path of a
     * normal disconnect, where the end tone is delayed by 500 ms.
     */
    public Handler endCallHandler = new Handler(Looper.getMainLooper());
    /**
     * Plays end tone 25 once the delay posted on endCallHandler has passed.
     */
    public final Runnable endCallRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Logger.info("CallsHandler", "---- EndCallThread ------");
                DroidApiManager.getInstance().playInCallTones(25L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Broadcast reciever for GSM call events
     */
    public final BroadcastReceiver gsmCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String strAction = intent.getAction();
                // An intent without an action would make the equals call below throw, so it is
                // dropped here.
                if (strAction == null) {
                    return;
                }

                Logger.info("CallsHandler", "--- mGsmIncomingCallListener GSM Action ----" + strAction + floorStatus.toString());

                if (strAction.equals("com.fenmezo.ui.action.incoming_cellular_call")) {

                    // Only a user who currently holds the floor gives it up. The floor is released
                    // on the call in activeCallId, so the talk burst stops when a cellular call
                    // rings. An ambient call in progress keeps the floor.
                    if (floorStatus == FloorStatus.ENUM_FLOOR_GRANTED) {
                        // Check if an ambient call is already in progress
                        if (!PocMisc.getInstance().isAmbientCallActive()) {
                            Logger.info("CallsHandler", "--- mGsmIncomingCallListener Releasing Floor ----");
                            releaseFloor(activeCallId);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error("CallsHandler", e);
            }
        }
    };

    /**
     * Registers itself as the call status observer and takes the application context from
     * ActivityHolder, so it must not run before that holder has a context.
     */
    public CallsHandler() {
        UIController.getInstance().setCallStatusObserver(this);
        context = ActivityHolder.getInstance().getAppContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock on connect switch the screen on, not only
        // keep it on.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "CallsHandler");
    }

    /**
     * Gets the singleton instance.
     *
     * @return CallHandler instance
     */
    public static CallsHandler getInstance() {
        // No locking here: the first caller builds the instance, and the constructor's observer
        // registration happens at that moment.
        if (instance == null) {
            instance = new CallsHandler();
        }
        return instance;
    }

    /**
     * Handles call request of different type
     *
     * @param object Call request
     */
    public void handleCallRequest(final JSONObject object) {
        // When the speaker is already on, a separate thread enables speakerphone for the new call.
        // It does not wait for the origination below, so speaker routing and call setup run
        // concurrently. The one exception is a remote ambient call or rejoin on one device model,
        // where speakerphone is not forced.
        if (AudioChannelController.getInstance().isSpeakerOn()) {
            Thread enableSpeakerForEmergencyCall = new Thread(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName("Enable speaker for Emergency call Thread");
                    try {
                        KN_SUPPL_SERV_CALL_TYPE suppServCallType = KN_SUPPL_SERV_CALL_TYPE.swigToEnum(object.getInt("suppServCallType"));
                        if (((suppServCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN)
                                || (suppServCallType == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT))
                                && DeviceSpecificConfiguration.isG889fDevice()) {
                            Logger.info("CallsHandler", "No need to call enableSpeakerPhone for Remote AL.");
                        } else {
                            AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
                            arm.enableSpeakerPhone();
                        }
                    } catch (Exception e) {
                        Logger.info("CallsHandler", "Exception:" + e.getMessage());
                    }
                }
            });
            enableSpeakerForEmergencyCall.start();
        }

        KN_CALL_TYPE newCallType = KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL;
        String userName = null;
        try {
            // The request must carry uri, name, callScreen, suppServCallType and callType. If any
            // is missing, the JSONException is caught at the end of the method: nothing is
            // originated, no error is reported to the UI and callType keeps its old value.
            String callRequest = object.getString("uri");
            userName = object.getString("name");
            int callScreen = object.getInt("callScreen");

            KN_SUPPL_SERV_CALL_TYPE suppServCallType = KN_SUPPL_SERV_CALL_TYPE.swigToEnum(object
                    .getInt("suppServCallType"));
            newCallType = KN_CALL_TYPE.swigToEnum(object.getInt("callType"));
            // The sub LCD hears of the request only when it is enabled, chat is enabled and it is
            // not blocked; the same three-way test guards every sub LCD call in this class.
            if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                    AppContext.AppContextHolder.getInstance().getSubLcdListener().onCallRequested(
                            SupplServCallType.fromCallType(suppServCallType), userName);
                }
            }

            // Alerts are cleared for every call except remote ambient calls and their rejoin, so
            // those calls leave any alert shown on screen untouched.
            if ((suppServCallType != KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT)
                    && (suppServCallType != KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN)) {
                AlertUiManager.getInstance().clearAlerts();
            }

            try {
                // contactsJson is replaced by a single-element array that describes the outgoing
                // call. Later status events write callId, suppServCallType and userInEmrg into
                // element 0 of this array. A JSON failure while building it is only printed, and
                // the call is still originated.
                GlobalSettingsAgent.contactsJson = new JSONArray();
                JSONObject jsonObj = new JSONObject();

                if (newCallType == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL) {
                    // For a private call the number is the text after the first '+', so "tel:+123"
                    // gives "123"; a uri without '+' is stored whole. Group calls keep the uri as
                    // groupId and an empty number.
                    int index = callRequest.indexOf('+');
                    if (index != -1)
                        jsonObj.put("mdn", callRequest.substring(index + 1));
                    else
                        jsonObj.put("mdn", callRequest);
                    jsonObj.put("groupId", "");
                } else {
                    jsonObj.put("mdn", "");
                    jsonObj.put("groupId", callRequest);
                }

                jsonObj.put("displayName", userName);
                jsonObj.put("originatorName", "");

                jsonObj.put("callType", newCallType.swigValue());
                jsonObj.put("suppServCallType", suppServCallType.swigValue());

                // userInEmrg is copied only when the request has that key, so the record carries
                // it only for requests that already name a user in emergency.
                if (object.has("userInEmrg")) {
                    jsonObj.put("userInEmrg", object.getString("userInEmrg"));
                }
                GlobalSettingsAgent.contactsJson.put(jsonObj);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The registry result is cast to the concrete CallsManager because the origination and
            // getLastError methods are called on it.
            CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                    InterfaceType.ENUM_CALLS_INTERFACE);
            // Set before originateCall, so any status event handled during origination already
            // sees an outgoing call. handleCallSetupError resets it on failure.
            outgoingCallTriggered = true;
            String callId = callsManager.originateCall(object);
            // A null id means setup failed. The service's last error is mapped to a disconnect
            // reason for the UI, and speakerphone is switched off to undo the speaker thread
            // started above.
            if (callId != null) {
                if (AppInitManager.ledDisplayLibrarySupported)
                    callDisplayName = userName;
                processCallSuccess(callId, suppServCallType);
            } else {
                handleCallSetupError(callsManager.getLastError(), suppServCallType);
                AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
                arm.disableSpeakerPhone();
            }

            // Set after origination whether it succeeded or not. Every call type other than
            // private is recorded as a pre-arranged group call.
            if (newCallType == KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL) {
                callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
            } else {
                callType = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start adhoc group call (Local/Remote)
     */
    public final void startAdhocGroupCall(final String[] uri, int callScreen, final String userName) {
        try {
            // The adhoc record has no groupId and no participants. callType and
            // outgoingCallTriggered are set before originateAdhocCall, and its result follows the
            // same success/failure paths as handleCallRequest.
            GlobalSettingsAgent.contactsJson = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("displayName", userName);
            jsonObj.put("mdn", "");
            jsonObj.put("originatorName", "");
            jsonObj.put("callType", CallType.ENUM_ADHOC_GROUP_CALL.getValue());
            GlobalSettingsAgent.contactsJson.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertUiManager.getInstance().clearAlerts();
        // Call to Adhoc group call API
        callType = CallType.ENUM_ADHOC_GROUP_CALL;
        CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        outgoingCallTriggered = true;
        String callId = callsManager.originateAdhocCall(uri, callScreen);
        if (callId != null) {
            if (AppInitManager.ledDisplayLibrarySupported)
                callDisplayName = userName;
            processCallSuccess(callId, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        } else {
            handleCallSetupError(callsManager.getLastError(), KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
            AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
            arm.disableSpeakerPhone();
        }
    }

    /**
     * Start adhoc group call with participants (Local/Remote)
     */
    public final void startAdhocGroupCallWithParticipants(final String[] uri, int callScreen, final String userName, final JSONArray participantsJson) {
        try {
            // Same sequence as startAdhocGroupCall. The only difference is the participants array,
            // which goes into the contactsJson record for the UI; the uri array alone is what is
            // passed to originateAdhocCall.
            GlobalSettingsAgent.contactsJson = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("displayName", userName);
            jsonObj.put("mdn", "");
            jsonObj.put("originatorName", "");
            jsonObj.put("callType", CallType.ENUM_ADHOC_GROUP_CALL.getValue());
            jsonObj.put("participants", participantsJson);
            GlobalSettingsAgent.contactsJson.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertUiManager.getInstance().clearAlerts();
        // Call to Adhoc group call API
        callType = CallType.ENUM_ADHOC_GROUP_CALL;
        CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        outgoingCallTriggered = true;
        String callId = callsManager.originateAdhocCall(uri, callScreen);
        if (callId != null) {
            if (AppInitManager.ledDisplayLibrarySupported)
                callDisplayName = userName;
            processCallSuccess(callId, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        } else {
            handleCallSetupError(callsManager.getLastError(), KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
            AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
            arm.disableSpeakerPhone();
        }
    }

    public boolean processSendIpa(JSONArray jsonArray) {
        // Expects a nested array whose first element is an array holding an object with teluri and
        // alertScreen. A missing key, an empty outer array or an empty teluri gives false. A true
        // result only means the alert was handed to the sending thread, not that it was delivered.
        boolean result = false;
        try {
            JSONObject jsonObj = jsonArray.getJSONArray(0).getJSONObject(0);
            final String teluri = jsonObj.getString("teluri");
            int callScreen = jsonObj.getInt("alertScreen");
            if (teluri != null && !teluri.equals("")) {
                CallsHandler mCallHandler1 = CallsHandler.getInstance();
                mCallHandler1.sendPersonalAlert(teluri, callScreen);
                result = true;
            }
        } catch (Exception e) {
            Logger.warn("CallsHandler", "processSendIPA() Exception !!!" + e.getMessage());
        }
        return result;
    }

    public long getActiveCallId() {
        Logger.info("CallsHandler", "getActiveCallId " + activeCallId);
        return activeCallId;
    }

    public synchronized void checkFloorRequestOverload(long callId) {
        // Marks that the floor was requested in this call (isStartupDone) and sends the call id as
        // a decimal string through dialNumber. Too many pending floor requests plays busy tone 5,
        // but only when the volume setting is above 0. It is synchronized with requestFloor, both
        // releaseFloor overloads' worker and updateFloorStatus on this instance, so floor actions
        // do not interleave.
        GlobalSettingsAgent.isStartupDone = true;
        CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        ResultCode res = callsManager.dialNumber(Long.toString(callId));
        if (res == ResultCode.ENUM_TOO_MANY_FLOOR_REQUESTS) {
            if (GlobalSettingsAgent.getInstance().getVolumeControl() > 0) {
                DroidApiManager.getInstance().playInCallTones(5L);
            }
        }
    }

    public final void startPreArrangedGroupCall(final String uri, final String userName, int callScreen) {
        // The pre-arranged record stores the group uri as groupId. Unlike handleCallRequest,
        // callType and outgoingCallTriggered are set before origination, and a null id is handled
        // as a setup error with speakerphone switched off.
        try {
            GlobalSettingsAgent.contactsJson = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("displayName", userName);
            jsonObj.put("mdn", "");
            jsonObj.put("originatorName", "");
            jsonObj.put("callType", CallType.ENUM_PRE_ARRANGED_GROUP_CALL.getValue());
            jsonObj.put("groupId", uri);
            GlobalSettingsAgent.contactsJson.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertUiManager.getInstance().clearAlerts();
        // Call to pre-arranged group API
        callType = CallType.ENUM_PRE_ARRANGED_GROUP_CALL;
        outgoingCallTriggered = true;
        CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        String strCallId = callsManager.originatePreArrangedCall(uri, userName, callScreen);
        if (strCallId == null) {
            handleCallSetupError(callsManager.getLastError(), KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
            Logger.info("CallsHandler", "Unable to originate call");
            AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
            arm.disableSpeakerPhone();
        } else {
            if (AppInitManager.ledDisplayLibrarySupported)
                callDisplayName = userName;
            processCallSuccess(strCallId, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        }
    }

    /**
     * Handles acquire floor
     *
     * @param eventData acquire floor request
     * @return boolean
     */
    public boolean processAcquireFloor(JSONObject eventData) {
        // Starts as true and becomes false only when reading callId or requesting the floor
        // throws, for example when the request has no callId or is null.
        boolean result = true;

        try {
            long callId = eventData.getLong("callId");
            CallsHandler mCallHandler = CallsHandler.getInstance();
            mCallHandler.requestFloor(callId);
            // The request is sent first, then the screen is handled. If the service is not ready
            // and an alert is on screen, the app is brought to the foreground, except in stealth
            // mode while background mode is active. In every other case the screen is kept on.
            if (!DroidApiManager.getInstance().isServiceReady() && AlertUiManager.getInstance().isAlertShowing()) {
                if (!AppFlags.stealthModeEnabled) {
                    if (AppContext.AppContextHolder.getInstance().getAppLauncher() != null) {
                        AppContext.AppContextHolder.getInstance().getAppLauncher().bringToForeground(1);
                    }
                } else {
                    if (!AlertModeManager.getInstance().isBackgroundActive()) {
                        if (AppContext.AppContextHolder.getInstance().getAppLauncher() != null) {
                            AppContext.AppContextHolder.getInstance().getAppLauncher().bringToForeground(1);
                        }
                    } else {
                        Logger.info("CallsHandler",
                                "Not launching app on lock screen as Stealth mode is on and BG mode is on");
                    }
                }
            } else {
                try {
                    AppInitManager.getInstance().keepScreenOn();
                } catch (Exception e) {
                    Logger.info("CallsHandler", "---" + e.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.warn("CallsHandler", "processAcquireFloor() Exception !!!" + e.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Handles end call
     *
     * @param eventData Call information
     * @return result of the end call request
     */
    public ResultCode processEndCall2(JSONObject eventData) {
        // Starts as success, so a request that lacks callId or endCallReason returns ENUM_SUCCESS
        // without ending anything or notifying the UI.
        ResultCode res = ResultCode.ENUM_SUCCESS;
        try {
            long callId = eventData.getLong("callId");
            long endCallReason = eventData.getLong("endCallReason");
            Logger.info("CallsHandler",
                    "END_CALL Plugin + IS_CALL_END_DECLARE_EMRG :" + GlobalSettingsAgent.endCallForEmrg);

            boolean isAmbient = PocMisc.getInstance().isAmbientCallActive();

            // While a preemption by a higher-priority call is in progress, end requests are
            // ignored and report success. The flag is set on a preempting disconnect and cleared
            // by the next status event.
            if (GlobalSettingsAgent.callPreemptionInProgress) {
                Logger.info("CallsHandler", "END_CALL Ignored as Call Premption is in Progress... "
                        + GlobalSettingsAgent.callPreemptionInProgress);
                return res;
            }
            try {
                // This only ever sets the static emergency flag; nothing in this method clears it.
                // Once set, it keeps the app in the foreground and keeps the window and screen-on
                // flags for later end requests too.
                if (eventData.has("isEndCallForEmrg")) {
                    boolean endCallForEmrg = eventData.getBoolean("isEndCallForEmrg");
                    if (endCallForEmrg) {
                        GlobalSettingsAgent.endCallForEmrg = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The app is moved to the background when no video or ambient call is active, no
            // emergency end is flagged and the alert came from the plugin. That happens either
            // when the app is in the foreground with no alerts left, or when it is already in the
            // background.
            if (!PocMisc.getInstance().isVideoCallActive() && !isAmbient
                    && GlobalSettingsAgent.endCallForEmrg == false
                    && AlertUiManager.getInstance().hasAlertSource("Plugin")
                    && AlertUiManager.getInstance().isAppInForeground()
                    && AlertPreferences.getInstance().getAlertCount() == 0) {
                AppInitManager.getInstance().moveAppToBack();
                Logger.info("CallsHandler", "------Last IPA/MCA on end call we are moving to background -----");
            } else if (!PocMisc.getInstance().isVideoCallActive() && !isAmbient
                    && GlobalSettingsAgent.endCallForEmrg == false
                    && AlertUiManager.getInstance().hasAlertSource("Plugin")
                    && !AlertUiManager.getInstance().isAppInForeground()) {
                AppInitManager.getInstance().moveAppToBack();
                Logger.info("CallsHandler",
                        "----------- App move to background as its come from background-------");
            }

            // Clear the window flags
            if (!PocMisc.getInstance().isVideoCallActive() && !isAmbient
                    && GlobalSettingsAgent.endCallForEmrg == false
                    && (!AlertUiManager.getInstance().isAppInForeground() || AlertPreferences.getInstance()
                    .getAlertCount() == 0)) {
                Logger.info("CallsHandler", "-----------Clear the Window Flags-------");
                AppInitManager.getInstance().clearWindowFlags();
            }
            // Setting the alert-active flag tells handleCallSetupError that the user ended the
            // call. Its next run skips the background and window-flag handling and clears the
            // flag.
            GlobalSettingsAgent.callEnded = false;
            AlertUiManager.getInstance().setAlertActive(true);

            CallsHandler mCallHandler = CallsHandler.getInstance();
            res = mCallHandler.endCall(callId, endCallReason);

            // The empty branch keeps the screen-on flag for emergency, ambient and video calls;
            // only ordinary calls clear it.
            if (GlobalSettingsAgent.endCallForEmrg || isAmbient || PocMisc.getInstance().isVideoCallActive()) {
            } else {
                AppInitManager.getInstance().clearScreenOnFlag();
            }

            // When the service does not know the call id, no disconnect event will follow. A
            // normal-reason disconnected notification is built here so the UI still closes the
            // call, and the call-in-progress and floor-handling flags are cleared. During a
            // preemption this is skipped.
            if (res == ResultCode.ENUM_INVALID_CALL_ID && (!GlobalSettingsAgent.callPreemptionInProgress)) {
                try {
                    JSONObject jObj = new JSONObject();
                    jObj.put("callId", callId);
                    jObj.put("reason", DisconnectReason.DISCONNECT_REASON_NORMAL.getValue());
                    jObj.put("suppServCallType", KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE.swigValue());
                    uiNotifier.onCallDisconnected(jObj);
                    GlobalSettingsAgent.getInstance().setCallInProgress(false);
                    PocMisc.getInstance().setFloorHandleEvents(false);
                } catch (JSONException e) {
                    Logger.info("CallsHandler", "callDisconnected() Exception !!!" + e.getMessage());
                }
            }
            // The UI hears the end result on every path except the preemption early return and a
            // missing-key exception.
            uiNotifier.onEndCallCompleted(res);
        } catch (JSONException e) {
            Logger.warn("CallsHandler", "processEndCall() Exception !!!" + e.getMessage());
        }
        return res;
    }

    public void notifyFakeDisconnect(long callId) {
        // Does nothing until a status event has stored supplementary info. After that, it reports
        // a normal disconnect for the given id through the same path a real disconnect uses, which
        // also stops the ongoing-call service.
        if (callSupplInfo != null) {
            Logger.info("CallsHandler", "notifyFakeDisconnectToUI  => callid => " + callId);
            notifyDisconnectToUI2(callId, DisconnectReason.DISCONNECT_REASON_NORMAL.getValue(), callSupplInfo);
        }
    }

    public CallType getCallType() {
        Logger.info("CallsHandler", "getmCallType  mCallType=>" + callType);
        return callType;
    }

    public synchronized void releaseFloor(long callId) {
        // Clears the flag that the floor was requested, then sends the call id as a decimal string
        // through startCall on the calls service.
        GlobalSettingsAgent.isStartupDone = false;
        CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        callsManager.startCall(Long.toString(callId));
    }

    public boolean processReleaseFloor(JSONObject eventData) {
        // Returns false when callId is missing, when eventData is null (for example after
        // forActiveCall got an empty array) or when the release throws.
        boolean result = false;

        try {
            long callId = eventData.getLong("callId");
            CallsHandler mCallHandler = CallsHandler.getInstance();
            mCallHandler.releaseFloor(callId);
            result = true;
        } catch (Exception e) {
            Logger.warn("CallsHandler", "processReleaseFloor() Exception !!!" + e.getMessage());
        }

        return result;
    }

    /** A PTT key's or accessory's floor request: a one-element array (accessoryType, isPhoneScreenLocked, ...). */
    public boolean acquireFloor(JSONArray request) {
        return processAcquireFloor(forActiveCall(request));
    }

    public boolean releaseFloor(JSONArray request) {
        return processReleaseFloor(forActiveCall(request));
    }

    /** The keys name no call: their request is for the active one, unless it carries a callId. */
    private JSONObject forActiveCall(JSONArray request) {
        // optJSONObject returns null for an empty array or a non-object element. The null then
        // reaches process*Floor, whose getLong throws and is caught, so the key press returns
        // false. The caller's object is modified in place, and an idle handler fills in -1.
        JSONObject eventData = request.optJSONObject(0);
        try {
            if (eventData != null && !eventData.has("callId")) {
                eventData.put("callId", activeCallId);
            }
        } catch (JSONException e) {
            Logger.warn("CallsHandler", "forActiveCall() Exception !!!" + e.getMessage());
        }
        return eventData;
    }

    /**
     * Only logs and stores the id; floor and direction state are left to the caller, as
     * prepareIncomingCall does.
     */
    public void setActiveCallId(long callId) {
        Logger.info("CallsHandler", "setActiveCallId " + callId);
        activeCallId = callId;
    }

    /** A ringing incoming call becomes the active call: not outgoing, floor idle. */
    public void prepareIncomingCall(long callId) {
        setActiveCallId(callId);
        outgoingCallTriggered = false;
        floorStatus = FloorStatus.ENUM_FLOOR_IDLE;
        // Making the previous status idle too means the first IDLE event of the new call plays no
        // release tone, outside the package that tests network state instead.
        previousFloorStatus = floorStatus;
    }

    public boolean isOutgoingCallTriggered() {
        Logger.info("CallsHandler", "isOutgoingCallTriggered:=== " + outgoingCallTriggered);
        return outgoingCallTriggered;
    }

    public void registerGsmCallListener() {
        Logger.info("CallsHandler", "registerGsmCallListener()");
        try {
            // Called after every successful origination, and unregistered only on a full
            // disconnect, including a failed or invalid unregistration attempt being logged.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.fenmezo.ui.action.incoming_cellular_call");
            filter.addAction("com.fenmezo.ui.action.cellular_call_ended");

            ReceiverRegistrar.register(context, gsmCallReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info("CallsHandler", "unRegisterGsmCallListener() >> Error! " + e.getMessage());
        }
    }

    public final void clearCallObjects() {
        // Drops every JSON snapshot of the call (pending incoming, last info, incoming data,
        // outgoing record, call info) and the stored call object, so nothing from the ended call
        // is shown for the next one.
        GlobalSettingsAgent.pendingJson = null;
        GlobalSettingsAgent.lastJsonResult = null;
        GlobalSettingsAgent.deviceModelsJson = null;
        GlobalSettingsAgent.contactsJson = null;
        GlobalSettingsAgent.callInfoJson = null;
        PocMisc.getInstance().setCallObject(null);
    }

    public void resetCallState() {
        // Called at the end of a full disconnect. It clears call type, feature flag and the
        // active-call marker, and releases the audio channel unless a video call is active or the
        // stored call type is ambient. That check dereferences callSupplInfo, so a status event
        // must have set it.
        callType = CallType.ENUM_INVALID_CALL_TYPE;
        GlobalSettingsAgent.isFeatureEnabled = false;
        PocMisc.getInstance().setActiveCall(false);
        if (GlobalSettingsAgent.isCallHeld) {
            PocMisc.getInstance().updateAmbientCallState(false, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        }
        if (!PocMisc.getInstance().isVideoCallActive()
                && !PocMisc.getInstance().isAmbientCallType(callSupplInfo.getESuppServCallType().swigValue())) {
            AudioChannelController.getInstance().releaseChannel();
        }
        outgoingCallTriggered = false;
        // -1 marks no active call; endCall and processCallSuccess compare against or overwrite
        // it.
        activeCallId = -1L;
        floorStatus = FloorStatus.ENUM_FLOOR_IDLE;
        previousFloorStatus = floorStatus;
        floorRevoked = false;
        callTypeCode = 0;
        floorPending = false;
        // Pending tones are stopped only when no voice, video, alert or ambient call is active and
        // no MCX or ambient feature is on. Otherwise the flag stays pending for a later reset.
        if (!PocMisc.getInstance().isActiveCall() && !PocMisc.getInstance().isVideoCallActive()
                && !PocMisc.getInstance().isAlertCallActive() && !PocMisc.getInstance().isAmbientCallActive()
                && !PocMisc.getInstance().isMcxOrAmbientFeatureEnabled() && GlobalSettingsAgent.isTonePending) {
            DroidApiManager.getInstance().stopAllTones();
            GlobalSettingsAgent.isTonePending = false;
        }
    }

    public final void unRegisterGsmCallListener() {
        Logger.info("CallsHandler", "unRegisterGsmCallListener()");

        try {
            // An IllegalArgumentException from the unregistration is logged and swallowed, so the
            // disconnect path that calls this always continues to its remaining steps.
            ReceiverRegistrar.unregister(context, gsmCallReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Logger.info("CallsHandler", "registerGsmCallListener() >> Error! " + e.getMessage());
        }
    }

    /**
     * Call Status observer APIs
     **/
    @Override
    public void onCallSupplInfo(long callId, KN_CallSupplInfo supplInfo) {
        Logger.info("CallsHandler", "---------- Entering: onCallInfoChange -------");
        try {
            // lastJsonResult is rebuilt from scratch for every info change, so fields from earlier
            // changes do not linger.
            GlobalSettingsAgent.lastJsonResult = new JSONObject();
            // An emergency type marks the floor as revoked for emergency handling and the call as
            // an emergency. When the app is in background mode and either stealth mode is on or
            // the landing screen was shown, alerts are cleared and the app is brought to the
            // foreground.
            if (supplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                EmergencyController.floorRevoked = true;
                GlobalSettingsAgent.getInstance().setEmergencyCallActive(true);
                if (AppFlags.stealthModeEnabled && AlertModeManager.getInstance().isBackgroundActive()
                        || AlertModeManager.getInstance().isBackgroundActive() && GlobalSettingsAgent.isLandingShown) {
                    Logger.info("CallsHandler",
                            "---onCallInfoChange()---Calling bringAppToForeground() on emrg call upgrade---");
                    AlertUiManager.getInstance().clearAlerts();
                    if (AppContext.AppContextHolder.getInstance().getAppLauncher() != null) {
                        AppContext.AppContextHolder.getInstance().getAppLauncher().bringToForeground(1);
                    }
                }
            } else {
                EmergencyController.floorRevoked = false;
            }
            GlobalSettingsAgent.lastJsonResult.put("suppServCallType", supplInfo.getESuppServCallType().swigValue());
            GlobalSettingsAgent.lastJsonResult.put("userInEmrg", supplInfo.getUserInEmrg());
            GlobalSettingsAgent.lastJsonResult.put("auId", supplInfo.getEmrgCancelledBy());

            // The outgoing-call record, if one exists, takes the new supplementary type, so a call
            // upgraded to emergency is shown as one.
            if (GlobalSettingsAgent.contactsJson != null && GlobalSettingsAgent.contactsJson.getJSONObject(0) != null) {
                GlobalSettingsAgent.contactsJson.getJSONObject(0).put("suppServCallType",
                        supplInfo.getESuppServCallType().swigValue());
            }
            if (supplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                KN_LocationInfo emrgInitiatedLocation = supplInfo.getSEmrgOrgLocation();

                KN_DeviceStatusInfo deviceStatusInfo = supplInfo.getSDeviceStatusInfo();

                // A battery availability of 0 means the device status is passed on as null rather
                // than with empty battery data.
                if (deviceStatusInfo.getBatteryAvailability() == 0) {

                    Logger.info("CallsHandler", "passing deviceStatusInfo as null to updateLocationInfoQ");

                    deviceStatusInfo = null;
                } else {
                    Logger.info("CallsHandler", "deviceStatusInfo is proper");

                }
                // The emergency-start alert is raised only when the originator's location has a
                // non-empty latitude. The emergency fields are added to lastJsonResult in every
                // emergency case.
                if (emrgInitiatedLocation != null && emrgInitiatedLocation.getLatitude() != null && (!emrgInitiatedLocation.getLatitude().equals(""))) {
                    AlertPreferences.getInstance().startEmergencyAlert(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START,
                            supplInfo.getUserInEmrg(), null, emrgInitiatedLocation, deviceStatusInfo);
                }
                JsonResponses.putEmergencyInfo(GlobalSettingsAgent.lastJsonResult, null,
                        supplInfo.getUserInEmrg());
            }
            // The same JSON goes to the UI listener and, through UIController's call handler, to
            // notifyCallInfo for the LED display. An exception anywhere above skips both.
            uiNotifier.onCallInfoChange(GlobalSettingsAgent.lastJsonResult);
            UIController.getInstance().getCallHandler().notifyCallInfo(GlobalSettingsAgent.lastJsonResult);
        } catch (Exception e) {
            Logger.error("CallsHandler", e);
        }
        Logger.info("CallsHandler", "---------- Exiting: onCallInfoChange -------");
    }

    @Override
    public void onCallStatusChanged(long callId, CallStatus callStatus, FloorStatus floorStatus, DisconnectReason dReason,
                                    UserType uType, KN_CallSupplInfo callSupplInfo, short isFullDuplexCall) {
        // State is stored before anything else, so every branch below and every helper it calls
        // sees the new floor status, call id and supplementary info. Each status event also ends
        // any preemption pause set on a previous disconnect.
        previousFloorStatus = this.floorStatus;
        this.floorStatus = floorStatus;
        this.activeCallId = callId;
        GlobalSettingsAgent.callPreemptionInProgress = false;
        this.callSupplInfo = callSupplInfo;
        // A duplex flag of 1 turns fullDuplexCall on. Other values leave it unchanged, so it stays
        // on until the next disconnect notification.
        if (isFullDuplexCall == 1) {
            fullDuplexCall = true;
        }
        // Every status except ringing, connected and disconnected carries floor information (floor
        // change, reconnection and others), so it first goes through updateFloorStatus and only
        // then reaches the switch below.
        if ((callStatus != CallStatus.ENUM_RINGING) && (callStatus != CallStatus.ENUM_CONNECTED)
                && (callStatus != CallStatus.ENUM_DISCONNECTED)) {
            updateFloorStatus(callId, floorStatus, uType, dReason, callSupplInfo);

            // Forward floor changes to the audio focus handler
            if (DeviceSpecificConfiguration.isLexL11Device()) {
                if (floorStatus != FloorStatus.ENUM_UNKNOWN
                        && floorStatus != FloorStatus.ENUM_FLOOR_DENIED
                        && floorStatus != FloorStatus.ENUM_FLOOR_REQUESTED) {
                    ((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().onFloorStatus(floorStatus);
                }
            }
        }

        Logger.info("CallsHandler", "---- onCallStatusChange: " + callId + " ----");
        Logger.info("CallsHandler", "--- callStatus: " + callStatus + "\tfloorStatus: " + floorStatus + " ----");

        switch (callStatus) {
            case ENUM_RINGING:

                // Ringing is acted on only when hook signalling or full duplex is supported. The
                // commencement mode is auto unless hook signalling supplies the configured mode.
                if (GlobalSettingsAgent.getInstance().isHookSignallingEnabled()
                        || GlobalSettingsAgent.getInstance().isFullDuplexSupported()) {

                    KN_CALL_COMMENCEMNT_MODE mode = KN_CALL_COMMENCEMNT_MODE.KN_CALL_MODE_AUTO;

                    GlobalSettingsAgent.setRinging(true);
                    if (GlobalSettingsAgent.getInstance().isHookSignallingEnabled()) {
                        mode = GlobalSettingsAgent.getInstance().getCallMode();
                    }

                    if (((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().isActive()) {
                        ((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().setMode(MsiAudioHelper.ringMode);
                    }
                    Logger.trace(
                            Logger.CATEGORY_CALL,
                            Logger.LEVEL_DEBUG,
                            Logger.TYPE_EVENT,
                            "Before CALLED CALL_RINGING "
                                    + callType
                                    + " mode :" + mode
                                    + " isFullDuplexCall :" + isFullDuplexCall);

                    // The dialing tone and the dialing notifications are given only for a plain
                    // private call with no supplementary type, and only if it is full duplex or in
                    // manual mode. Tone 64 is for full duplex and tone 56 for the manual
                    // half-duplex case.
                    if ((isFullDuplexCall == 1) || (mode == KN_CALL_COMMENCEMNT_MODE.KN_CALL_MODE_MANUAL)) {

                        if (((callType != null) && (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL))
                                && ((callSupplInfo != null) && (callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE))) {

                            if (isFullDuplexCall == 1) {
                                DroidApiManager.getInstance().playInCallTones(64L);
                            } else {
                                DroidApiManager.getInstance().playInCallTones(56L);
                            }

                            if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                                if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                                    AppContext.AppContextHolder.getInstance().getSubLcdListener().onCallDialing(fullDuplexCall,
                                            outgoingCallTriggered);
                                }
                            }

                            try {
                                JSONObject jObj = new JSONObject();
                                jObj.put("callId", callId);
                                uiNotifier.onCallDialing(jObj);
                            } catch (Exception e) {
                                Logger.info("CallsHandler",
                                        "Exception in callDialing " + e.getMessage());
                            }
                        }
                    }

                }
                break;

            case ENUM_CONNECTED:

                if (AppInitManager.ledDisplayLibrarySupported) {
                    Logger.info("CallsHandler",
                            "---- ENUM_CONNECTED LedDisplay: " + wakeLock.isHeld());
                    // The isHeld test keeps repeated CONNECTED events from acquiring the lock more
                    // than once. Android wake locks are reference counted by default, so a single
                    // release on disconnect would otherwise leave the lock held.
                    if (wakeLock != null && !wakeLock.isHeld()) {
                        wakeLock.acquire();
                        Logger.info("CallsHandler",
                                "---- ENUM_CONNECTED LedDisplay: pw.isHeld()" + wakeLock.isHeld());
                    }
                }

                MosEventsResponseHandler.getInstance().handleCallConnectedEvent();
                GlobalSettingsAgent.setRinging(false);
                GlobalSettingsAgent.isLoggingEnabled = false;
                // Only outgoing calls mark the activity's call state here; incoming calls get it
                // from answerCall.
                if (isOutgoingCallTriggered()) {
                    ActivityHolder.getInstance().setActiveCallState(true);
                }

                GlobalSettingsAgent.callEnded = true;
                GlobalSettingsAgent.isFeatureEnabled = true;
                GlobalSettingsAgent.isMcVideoEnabled = true;

                if (GlobalSettingsAgent.isCallEstablished) {
                    GlobalSettingsAgent.isCallEstablished = false;
                }

                // Marks a voice call as active. resetCallState reads this marker when it decides
                // whether pending tones may be stopped.
                PocMisc.getInstance().setActiveCall(true);
                GlobalSettingsAgent.setRinging(false);
                GlobalSettingsAgent.isLoggingEnabled = false;
                GlobalSettingsAgent.getInstance().setSpeakerOnFlag(false);
                if (GlobalSettingsAgent.isCallHeld) {
                    PocMisc.getInstance().updateAmbientCallState(true, callSupplInfo.getESuppServCallType());
                }

                if (AppContext.AppContextHolder.getInstance().getRingerController() != null) {
                    AppContext.AppContextHolder.getInstance().getRingerController().stopRinging(context);
                }
                // The connected tone 17 plays in two cases. The first is an outgoing half-duplex
                // private call with hook signalling. The second is any outgoing call with the
                // ambient supplementary type. && binds tighter than ||, which gives exactly these
                // two groups.
                if (GlobalSettingsAgent.getInstance().isHookSignallingEnabled() && isOutgoingCallTriggered()
                        && (isFullDuplexCall != 1) && (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL) ||
                        (isOutgoingCallTriggered() && (callSupplInfo.getESuppServCallType()
                                == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_AMBIENT))) {
                    Logger.info("CallsHandler", "Play Call connected Tone for Hook Signalling call...");
                    DroidApiManager.getInstance().playInCallTones(17L);
                } else {
                    Logger.info("CallsHandler", "Do not Play Call connected Tone for other than Hook Signalling call...");
                }

                // With PTT on, an emergency call marks floor revocation and emergency state and
                // reports the emergency private or group location trigger. A call with no
                // supplementary type reports the non-emergency trigger. Other types report none.
                if (GlobalSettingsAgent.isPttOn
                        && callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                    EmergencyController.floorRevoked = true;
                    GlobalSettingsAgent.setEmergencyCallActive(true);
                    if (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL) {
                        LocationReporter.SingletonHolder.getInstance().validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_PRIVATE_CALL);
                    } else {
                        LocationReporter.SingletonHolder.getInstance().validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_EMERG_GROUP_CALL);
                    }
                }

                if (callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE) {
                    if (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL) {
                        LocationReporter.SingletonHolder.getInstance().validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_PRIVATE_CALL);
                    } else {
                        LocationReporter.SingletonHolder.getInstance().validateTrigger(KN_LOCATION_TRIGGER_IDS.KN_LOCATION_TRIGGER_NON_EMERG_GROUP_CALL);
                    }
                }

                GlobalSettingsAgent.lastContactSyncTime = System.currentTimeMillis();
                // Element 0 of the outgoing record takes the connected call id. With PTT on it
                // also takes the emergency user when the call is an emergency, and the current
                // supplementary type when the call was held or came after a swipe-kill.
                if (GlobalSettingsAgent.contactsJson != null) {
                    try {
                        GlobalSettingsAgent.contactsJson.getJSONObject(0).put("callId", activeCallId);
                        if (GlobalSettingsAgent.isPttOn && callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                            GlobalSettingsAgent.contactsJson.getJSONObject(0).put(
                                    "userInEmrg", callSupplInfo.getUserInEmrg());
                        }
                        if (GlobalSettingsAgent.isCallHeld || GlobalSettingsAgent.isCallCameAfterSwipekill) {
                            GlobalSettingsAgent.contactsJson.getJSONObject(0).put("suppServCallType",
                                    callSupplInfo.getESuppServCallType().swigValue());
                        }
                    } catch (JSONException e) {
                        Logger.info("CallsHandler", "--- onCallStatusChange ------- " + e.getMessage());
                    }
                }

                Logger.trace(Logger.CATEGORY_CALL, Logger.LEVEL_DEBUG, Logger.TYPE_EVENT, "CALLED CALL_CONNECTED " + callType);
                try {
                    // The connected notification carries callId, suppServCallType and
                    // displayString. The emergency fields are added only with PTT on, and the
                    // duplex flag (0 or 1) only when full duplex is supported.
                    JSONObject jObj = new JSONObject();
                    jObj.put("callId", activeCallId);
                    jObj.put("suppServCallType", callSupplInfo.getESuppServCallType().swigValue());
                    jObj.put("displayString", callSupplInfo.getQDDTargetInfo());
                    if (GlobalSettingsAgent.isPttOn
                            && callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                        jObj.put("userInEmrg", callSupplInfo.getUserInEmrg());
                        JsonResponses.putEmergencyInfo(jObj, null, callSupplInfo.getUserInEmrg());
                    }
                    if (GlobalSettingsAgent.getInstance().isFullDuplexSupported()) {
                        jObj.put("isFullDuplexCall", isFullDuplexCall);
                    }
                    uiNotifier.onCallConnected(jObj);
                } catch (Exception e) {
                    Logger.info("CallsHandler",
                            "Exception in callConnected " + e.getMessage());
                }

                // The call shows as an ongoing call notification (PttCallService) until it ends;
                // flag_activity 1 marks the launch from that notification.
                CallDetails callDetails = new CallDetails();
                // The notification direction is dialled when this handler originated the call and
                // received otherwise. On Android a service started this way must promptly call
                // startForeground; it is stopped again in notifyDisconnectToUI2.
                callDetails.setCallInfo(isOutgoingCallTriggered() ? CallDirection.ENUM_DIALLED : CallDirection.ENUM_RECEIVED);
                callDetails.setCallType(callType);
                callDetails.setCorgName(callDisplayName);
                GeneralUtilAccessor.setCallData(callDetails);
                androidx.core.content.ContextCompat.startForegroundService(context, new Intent(context, PttCallService.class)
                        .putExtra("flag_activity", 1).putExtra("callData", callDetails));

                // The call's audio is routed from here to its end; headset changes move it meanwhile.
                AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext())
                        .startVoiceCallAudioRouting(false, callSupplInfo.getESuppServCallType().swigValue());
                logAudioProperties("Call");

                if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                    if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                        AppContext.AppContextHolder.getInstance().getSubLcdListener().onCallConnected(fullDuplexCall);
                    }
                }
                break;

            case ENUM_DISCONNECTED:
                ((CallsManager) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CALLS_INTERFACE)).onCallEnded(callId);

                if (AppInitManager.ledDisplayLibrarySupported) {
                    Logger.info("CallsHandler",
                            "---- ENUM_DISCONNECTED LedDisplay:");
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                        Logger.info("CallsHandler",
                                "---- ENUM_DISCONNECTED LedDisplay: pw.isHeld()" + wakeLock.isHeld());
                    }
                }

                // With video calls enabled, the shared call data and any call screen are cleared,
                // so a pending video upgrade below starts from empty data.
                if (AppFlags.videoCallEnabled) {
                    UIController.callData.setDisplayName(null);
                    UIController.callData
                            .setDirection(CallDirection.ENUM_DIR_UNKNOWN);
                    if (AppContext.AppContextHolder.getInstance().getAppLauncher() != null) {
                        AppContext.AppContextHolder.getInstance().getAppLauncher().clearCallScreen();
                    }
                }
                ActivityHolder.getInstance().setActiveCallState(false);

                GlobalSettingsAgent.setRinging(false);
                GlobalSettingsAgent.setEmergencyCallActive(false);
                GlobalSettingsAgent.isLoggingEnabled = false;
                GlobalSettingsAgent.getInstance().setSpeakerOnFlag(false);

                if (AppContext.AppContextHolder.getInstance().getRingerController() != null) {
                    AppContext.AppContextHolder.getInstance().getRingerController().stopRinging(context);
                }

                if (AppFlags.videoCallEnabled) {
                    // A pending video call is shown as a received call when an upgrade is
                    // required, the app is in the background or its call screen is hidden, and a
                    // call is still in progress. Otherwise the swipe-kill flag is cleared.
                    if ((GlobalSettingsAgent.pendingVideoCallJson != null)
                            && GlobalSettingsAgent.isUpgradeRequired
                            && (!ActivityHolder.getInstance().isInForeground()
                            || !ActivityHolder.getInstance().isCallScreenVisible())
                            && GlobalSettingsAgent.isCallInProgress()) {
                        CallType callType = CallType.ENUM_INVALID_CALL_TYPE;
                        int type = 0;
                        String displayName = null;
                        try {
                            type = GlobalSettingsAgent.pendingVideoCallJson.getJSONObject(0)
                                    .getInt("callType");
                            displayName = GlobalSettingsAgent.pendingVideoCallJson.getJSONObject(0)
                                    .getString("displayName");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Stored call types 12, 13 and 14 become private, pre-arranged group and
                        // adhoc group video calls. Any other value, including 0 when parsing
                        // failed, leaves ENUM_INVALID_CALL_TYPE.
                        switch (type) {
                            case 12:
                                callType = CallType.ENUM_PRIVATE_VIDEO_CALL;
                                break;
                            case 13:
                                callType = CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL;
                                break;
                            case 14:
                                callType = CallType.ENUM_ADHOC_GROUP_VIDOE_CALL;
                                break;
                        }

                        UIController.callData.setType(callType);
                        UIController.callData.setDisplayName(displayName);
                        UIController.callData
                                .setDirection(CallDirection.ENUM_RECEIVED);

                        if (AppContext.AppContextHolder.getInstance().getAppLauncher() != null) {
                            AppContext.AppContextHolder.getInstance().getAppLauncher()
                                    .showCallScreen();
                        }
                    } else {
                        GlobalSettingsAgent.setCallCameAfterSwipekill(false);
                    }
                }
                outgoingCallTriggered = false;
                previousFloorStatus = FloorStatus.ENUM_FLOOR_IDLE;
                GlobalSettingsAgent.isLandingShown = false;
                if (!PocMisc.getInstance().isVideoCallActive()) {
                    ActivityHolder.callScreenActive = false;
                }
                // The headset state is read once and reused below to choose both the end-tone
                // timing and the disconnect-notification delay.
                BluetoothHeadsetState bluetoothState = DroidApiManager.getInstance().getBluetoothHeadsetState2();
                if (DroidApiManager.getInstance().isTablet()) {
                    audioManager.setSpeakerphoneOn(false);
                }

                boolean startInterrupt = false;

                // Under one particular package name, a normal or preempting disconnect plays end
                // tone 25. It is delayed by 500 ms through endCallHandler when a Bluetooth headset
                // with SCO is in use, and any earlier pending one is removed first.
                if (context.getPackageName().equals("com.blink.ptt")
                        && ((dReason.equals(DisconnectReason.DISCONNECT_REASON_NORMAL)) ||
                        dReason.equals(DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL))) {

                    if ((bluetoothState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) && GlobalSettingsAgent.getInstance().isBtScoSet()) {
                        endCallHandler.removeCallbacks(endCallRunnable);
                        endCallHandler.postDelayed(endCallRunnable, 500);
                    } else {
                        DroidApiManager.getInstance().playInCallTones(25L);
                    }
                } else {
                    // Under other package names, the busy tone 5 and the later interrupt run only
                    // for a normal disconnect after the floor was requested in this call; one
                    // further package name skips the tone but still schedules the interrupt.
                    if (dReason.equals(DisconnectReason.DISCONNECT_REASON_NORMAL) &&
                            (GlobalSettingsAgent.isStartupDone)) {
                        if (!context.getPackageName().equals("com.waveisrael.ptt")) {
                            DroidApiManager.getInstance().playInCallTones(5L);
                        }
                        startInterrupt = true;
                    }
                }

                // The floor-requested flag has been read above for the tone choice; it is cleared
                // here, before the call objects are dropped, for whichever call comes next.
                GlobalSettingsAgent.isStartupDone = false;
                clearCallObjects();

                Logger.info("CallsHandler", "---- EnumCallDisconnectReason: " + dReason.toString() + " ----");
                callTypeCode = 0;
                // Any reason except preemption by a higher-priority call leads to a full teardown.
                // A preemption keeps the call objects and the active id (see the else branch).
                if (!dReason.equals(DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL)) {
                    activeCallId = -1L;
                    GlobalSettingsAgent.isFeatureEnabled = false;
                    GlobalSettingsAgent.isStartupDone = false;
                    PocMisc.getInstance().setActiveCall(false);

                    // When the flag on EmergencyController is set, the teardown turns hot mic on.
                    if (EmergencyController.isCatoCalled) {
                        GlobalSettingsAgent.getInstance().setHotMic(true);
                    }

                    if (((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().isActive()) {
                        ((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().setMode(MsiAudioHelper.idleMode);
                    }

                    if (GlobalSettingsAgent.isPttOn) {
                        EmergencyController.floorRevoked = false;
                    }
                    if (GlobalSettingsAgent.isCallHeld) {
                        PocMisc.getInstance().updateAmbientCallState(false, callSupplInfo.getESuppServCallType());
                    }

                    MosEventsResponseHandler.getInstance().handleCallEndedEvent();
                    Logger.info("CallsHandler",
                            "POCMisc.getInstance().isTonePlayed() =" + PocMisc.getInstance().isTonePlayed());
                    // A reconnection that never completed still gets its bearer handling, once,
                    // before the flags are reset.
                    if (reconnectDialogPending) {
                        acquireOrReleaseLock();
                        reconnectDialogPending = false;
                    }

                    reconnectHappened = false;

                    // A disconnect message is shown when the app is in the background, or when a
                    // toast alert is not showing, or when an alert shows while the app is in the
                    // background. Ambient calls are excluded. A temporary failure shows the PTT
                    // call error; every other reason shows plain call disconnected.
                    if ((!ActivityHolder.getInstance().isInForeground()
                            || (AlertUiManager.getInstance().hasAlertSource("Toast") && !AlertUiManager.getInstance().isAlertShowing())
                            || (AlertUiManager.getInstance().isAlertShowing() && !ActivityHolder.getInstance().isInForeground()))
                            && ((callSupplInfo == null)
                            || (!PocMisc.getInstance().isAmbientCallType(callSupplInfo.getESuppServCallType().swigValue())))) {

                        MessageNotifier mMsgNotifier = null;
                        if (AppContext.AppContextHolder.getInstance().getMessageNotifier() != null) {
                            mMsgNotifier = AppContext.AppContextHolder.getInstance().getMessageNotifier();
                        }
                        if (dReason == DisconnectReason.DISCONNECT_REASON_TEMPORARY_FAILURE) {
                            if (mMsgNotifier != null) {
                                mMsgNotifier.showMessage(MessageType.ENUM_PTT_CALL_ERROR);
                            }
                        } else {
                            if (mMsgNotifier != null) {
                                mMsgNotifier.showMessage(MessageType.ENUM_CALL_DISCONNECTED);
                            }
                        }
                    }
                    // Under one package name, the interrupt runs after 2000 ms and the UI is told
                    // of the disconnect 1700 ms later when a Bluetooth headset with SCO is in use.
                    // Without the headset, the notice comes after 400 ms if the end tone has not
                    // played yet, otherwise at once.
                    if (context.getPackageName().equals("com.blink.ptt")) {
                        interruptHandler.removeCallbacks(interruptRunnable);
                        interruptHandler.postDelayed(interruptRunnable, 2000);
                        if ((bluetoothState.equals(BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) && GlobalSettingsAgent.getInstance().isBtScoSet()) {
                            DisconnectNotifier notifier = new DisconnectNotifier(callId, dReason.getValue(), callSupplInfo);
                            delayedHandler.removeCallbacks(notifier);
                            delayedHandler.postDelayed(notifier, 1700);
                        } else {
                            // Delay the disconnect notification while the end tone has not been played
                            if (!PocMisc.getInstance().isTonePlayed()) {
                                DisconnectNotifier notifier = new DisconnectNotifier(callId, dReason.getValue(), callSupplInfo);
                                delayedHandler.removeCallbacks(notifier);
                                delayedHandler.postDelayed(notifier, 400);
                            } else {
                                notifyDisconnectToUI2(callId, dReason.getValue(), callSupplInfo);
                            }
                        }
                    } else {
                        // Under other package names, the interrupt runs 600 ms later when the busy
                        // tone was played. Otherwise tone -1 plays immediately unless an upgrade
                        // is pending. The UI is always told at once.
                        if (startInterrupt) {
                            interruptHandler.postDelayed(interruptRunnable, 600);
                        } else {
                            if (!(GlobalSettingsAgent.isUpgradeRequired)) {
                                DroidApiManager.getInstance().playInCallTones(-1L);
                            }
                        }

                        notifyDisconnectToUI2(callId, dReason.getValue(), callSupplInfo);

                    }

                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Everything up to the current-alert step runs only when sub LCD and chat are
                    // enabled. Only the sub LCD updates also need the sub LCD to be unblocked; the
                    // alert relaunch does not.
                    if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled) {
                        if (!AppFlags.subLcdBlocked) {
                            if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                                AppContext.AppContextHolder.getInstance().getSubLcdListener().onCallDisconnected(1);
                                // When a video call is active and a pending video upgrade exists,
                                // the sub LCD shows the end-call status with the pending call's
                                // type text and display name, using the same 12/13/14 mapping as
                                // above.
                                if ((PocMisc.getInstance().isVideoCallActive())
                                        && (GlobalSettingsAgent.pendingVideoCallJson != null)
                                        && (GlobalSettingsAgent.isUpgradeRequired)) {
                                    int type = 0;
                                    CallType callType = null;
                                    String displayName = null;

                                    try {
                                        type = GlobalSettingsAgent.pendingVideoCallJson.getJSONObject(0)
                                                .getInt("callType");
                                        displayName = GlobalSettingsAgent.pendingVideoCallJson.getJSONObject(0)
                                                .getString("displayName");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    switch (type) {
                                        case 12:
                                            callType = CallType.ENUM_PRIVATE_VIDEO_CALL;
                                            break;
                                        case 13:
                                            callType = CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL;
                                            break;
                                        case 14:
                                            callType = CallType.ENUM_ADHOC_GROUP_VIDOE_CALL;
                                            break;
                                    }

                                    AppContext.AppContextHolder.getInstance().getSubLcdListener().setStatusText(
                                            StringResources.getInstance().getString("str_sub_lcd_end_call"));
                                    AppContext.AppContextHolder.getInstance().getSubLcdListener().setSubText("");
                                    if (callType == CallType.ENUM_ADHOC_GROUP_VIDOE_CALL)
                                        AppContext.AppContextHolder.getInstance().getSubLcdListener().setCallTypeText(
                                                StringResources.getInstance().getString("str_quick_video_group_name"));
                                    else if (callType == CallType.ENUM_PRIVATE_VIDEO_CALL) {
                                        AppContext.AppContextHolder.getInstance().getSubLcdListener().setCallTypeText(
                                                StringResources.getInstance().getString("str_pvt_video_call"));
                                    } else if (callType == CallType.ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL) {
                                        AppContext.AppContextHolder.getInstance().getSubLcdListener().setCallTypeText(
                                                StringResources.getInstance().getString("str_group_video_call"));
                                    }
                                    AppContext.AppContextHolder.getInstance().getSubLcdListener().setDisplayName(
                                            displayName);
                                    AppContext.AppContextHolder.getInstance().getSubLcdListener().setTalkerName("");
                                    AppContext.AppContextHolder.getInstance().getSubLcdListener().refresh(1);
                                }
                            }
                        }

                        // The current alert, if any, gets its screen back after the call: a call
                        // screen for ordinary alerts, and the emergency alert screen with its
                        // stored emergency type for emergency alerts.
                        CallAlertData alertData = AlertPreferences.getInstance().getCurrentAlert();
                        if (alertData != null) {
                            if (alertData.getAlertType() != AlertType.ENUM_ALERT_TYPE_EMERGENCY) {
                                ActivityHolder.getInstance().launchCallScreen();
                            } else {
                                ActivityHolder.getInstance().showEmergencyAlert(
                                        KN_EMERGENCY_ALERT_TYPE.swigToEnum(((EmergencyAlertInfo) alertData)
                                                .getEmergencyType()));
                            }
                        }
                    }

                    try {
                        if (!PocMisc.getInstance().isVideoCallActive()) {
                            if (!(GlobalSettingsAgent.isUpgradeRequired)) {
                                AppInitManager.getInstance().clearScreenOnFlag();
                            }
                        }
                    } catch (Exception e) {
                        Logger.info("CallsHandler", "---" + e.getMessage());
                    }

                    // Audio routing is stopped for the ended call's supplementary type and speaker
                    // is disabled before resetCallState. resetCallState releases the audio channel
                    // and clears the remaining call state, which the later steps no longer need.
                    CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                            InterfaceType.ENUM_CALLS_INTERFACE);
                    AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext())
                            .stopVoiceCallAudioRouting2(callSupplInfo.getESuppServCallType().swigValue());
                    callsManager.setSpeakerEnabled(false);

                    resetCallState();
                    // Pairs with the registration made when the call was originated. For an
                    // incoming call, no registration was made and the failed unregistration is
                    // only logged.
                    unRegisterGsmCallListener();

                    MosEventsResponseHandler.getInstance().resetFloorState();
                } else {

                    // With PTT on, the preempted call's emergency type decides whether the floor
                    // stays marked as revoked.
                    if (GlobalSettingsAgent.isPttOn) {
                        if (callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                            EmergencyController.floorRevoked = true;
                        } else {
                            EmergencyController.floorRevoked = false;
                        }
                    }
                    Logger.trace(
                            Logger.CATEGORY_CALL,
                            Logger.LEVEL_DEBUG,
                            Logger.TYPE_EVENT,
                            "CALLED CALL_DISCONNECTED With Reason ->" + dReason);

                    // When a higher-priority call preempts this one and a Bluetooth headset is
                    // connected with SCO off, SCO audio is started and turned on.
                    if (dReason.equals(DisconnectReason.DISCONNECT_CALL_WITH_HIGH_PRIORITY_TGSC_CALL)) {
                        if ((DroidApiManager.getInstance().getBluetoothHeadsetState2() ==
                                BluetoothHeadsetState.ENUM_BLUETOOTH_HEADSET_CONNECTED)) {
                            if (!AudioRouter.audioManager.isBluetoothScoOn()) {
                                BluetoothHeadsetHandler.getInstance(context).startScoAudio();
                                AudioRouter.audioManager.setBluetoothScoOn(true);
                                Logger.trace(
                                        Logger.CATEGORY_CALL,
                                        Logger.LEVEL_DEBUG,
                                        Logger.TYPE_EVENT,
                                        "SCO is turned on " + AudioRouter.audioManager.isBluetoothScoOn());
                            }
                        }
                    }
                    // The UI is told at once. callPreemptionInProgress then makes processEndCall2
                    // ignore end requests until the next status event clears it.
                    notifyDisconnectToUI2(callId, dReason.getValue(), callSupplInfo);
                    GlobalSettingsAgent.callPreemptionInProgress = true;

                    Logger.info(
                            "CallsHandler",
                            "---- onCallStatusChange: Preemition is in Progress .. No need to reset call related objects..."
                                    + GlobalSettingsAgent.callPreemptionInProgress + " ----");
                    if (GlobalSettingsAgent.isCallHeld) {
                        PocMisc.getInstance().updateAmbientCallState(false, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
                    }

                    if (((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().isActive()) {
                        MsiAudioHelper.savedMode = AlertModeManager.getInstance().getAudioMode();
                        ((MsiAudioHelper.MsiAudioFocusHandler) null).getHandler().restoreMode();
                    }
                }

                // A contacts permission request left pending is made now, with request code 2,
                // once the call has ended. It applies on Android 6.0 and later only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (GlobalSettingsAgent.isContactsPermissionPending) {
                        try {
                            AppInitManager.getInstance().requestPermission2(
                                    Manifest.permission.READ_CONTACTS, 2);
                        } catch (Exception e) {
                            Logger.info("CallsHandler", "---" + e.getMessage());
                        }
                    }
                }

                ActivityHolder.getInstance().refreshCallUi();
                // Call recovery starts only for one specific alert mode and UI state value and
                // only with the network up.
                if ((AlertModeManager.getInstance().getAlertMode() == 2)
                        && DroidApiManager.getInstance().isNetworkUp()
                        && (UiEventStateMachine.getInstance().getState() == 2)) {
                    ActivityHolder.getInstance().startCallRecovery();
                }

                // A repeat notice is sent when the app is in the background with an alert showing,
                // airplane mode off and no video call.
                if ((!AlertUiManager.getInstance().isAppInForeground())
                        && AlertUiManager.getInstance().isAlertShowing() && (!GlobalSettingsAgent.isAirplaneModeOn && !PocMisc.getInstance().isVideoCallActive())) {
                    UIController.getInstance().getRepeatHelper().notifyRepeat(true,
                            AlertUiManager.getInstance().isAlertShowing());
                }
                // A group remembered in lastEventType is camped on again after the call, unless
                // the MCPTT user bit is set or the flag on EmergencyController is on. The camp is
                // skipped when the current default group already matches, compared ignoring case.
                // The satellite mode flag is kept.
                if ((!GlobalSettingsAgent.getInstance().isMcpttUserBit()) && (!EmergencyController.isCatoCalled) && (!GlobalSettingsAgent.lastEventType.isEmpty())) {
                    JSONArray get_groupInfo = GroupsManager.getInstance().getCampInfo();
                    try {
                        JSONObject groupJson = get_groupInfo.getJSONObject(0);
                        String curCampedId = groupJson.getString("defaultgrpId");
                        boolean isSatelliteCamped = groupJson.getBoolean("mode");
                        boolean shallWerevertCamping = true;
                        if (curCampedId.equalsIgnoreCase(GlobalSettingsAgent.lastEventType)) {
                            Logger.info("CallsHandler", "Already on camped group, so no need to camp");
                            shallWerevertCamping = false;
                        }
                        if (shallWerevertCamping) {
                            JSONObject makeGroupValues;
                            makeGroupValues = GroupsManager.getInstance().setCampInfo(GlobalSettingsAgent.lastEventType, isSatelliteCamped, false);
                            int errorCode = makeGroupValues.getInt("errorCode");
                            boolean statusCode = makeGroupValues
                                    .getBoolean("statusCode");
                            if (statusCode == true) {
                                Logger.info("CallsHandler", "API success save the previous camped grp:" + errorCode);
                            } else {
                                Logger.info("CallsHandler", "API failed :error code:" + errorCode);
                            }
                        }

                        // Cleared whether or not camping was needed or succeeded. A JSON error
                        // above skips this line, so the same group is tried again after the next
                        // call.
                        GlobalSettingsAgent.lastEventType = "";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case ENUM_FLOOR_CHANGE:
                Logger.info("CallsHandler", "ENUM_FLOOR_CHANGE  Start reconnectHappened: " + reconnectHappened);
                // Completion of a reconnection is reported once, with the bearer added when the
                // lite service is enabled.
                if (reconnectHappened) {
                    reconnectHappened = false;
                    try {
                        JSONObject jObj = new JSONObject();
                        jObj.put("callId", activeCallId);
                        if (AppFlags.cbLiteEnabled) {
                            jObj.put("bearerType", PocMisc.getInstance().getActiveBearer());
                        }
                        jObj.put("suppServCallType", callSupplInfo.getESuppServCallType().swigValue());
                        uiNotifier.onReconnectingComplete(jObj);
                    } catch (Exception e) {
                        Logger.info("CallsHandler",
                                "Exception in reconnectingCompleteCB "
                                        + e.getMessage());
                    }
                    Logger.info("CallsHandler", "ENUM_RECONNECTING_CALL end  reconnectHappened: " + reconnectHappened);
                }
                // A pending reconnection state is closed here. The call status is updated, tone 33
                // plays unless an ambient call is active, and acquireOrReleaseLock runs.
                if (reconnectDialogPending) {
                    PocMisc.getInstance().setCallStatus(CallStatus.ENUM_FLOOR_CHANGE);
                    Logger.info("CallsHandler", " ----ENUM_FLOOR_CHANGE Removing Dialog ----");
                    if (!PocMisc.getInstance().isAmbientCallActive()) {
                        Logger.info("CallsHandler", " ----Playing N/W connecttion tone during call ----");
                        DroidApiManager.getInstance().playInCallTones(33L);
                    }
                    reconnectDialogPending = false;
                    acquireOrReleaseLock();
                }
                break;

            case ENUM_RECONNECTING_CALL:
                Logger.info("CallsHandler", "ENUM_RECONNECTING_CALL  reconnectHappened: " + reconnectHappened);
                // Both reconnect flags are set, so the next FLOOR_CHANGE or CALL_RECONNECTED
                // reports completion and closes the reconnection state.
                PocMisc.getInstance().setCallStatus(CallStatus.ENUM_RECONNECTING_CALL);
                ActivityHolder.getInstance().refreshCallUi();
                reconnectDialogPending = true;
                reconnectHappened = true;
                CdeInterface cdeManagerCall = (CdeInterface) ServiceRegistry.getInstance().getService(
                        InterfaceType.ENUM_CDE_INTERFACE);

                // With IMS enabled, except on one device model, the bearer decides the action. On
                // WiFi, onSystemReady runs when WiFi use is disabled or WiFi is down. On 3G,
                // buffers are flushed when WiFi use is enabled and WiFi is up.
                if (AppFlags.imsEnabled && (!(DeviceSpecificConfiguration.isPixel3Device()))) {
                    Logger.info("CallsHandler",
                            "------IMS or 7.7 so do startusingNetworkFeature stuff -----");
                    NetworkBearer bearerType = null;
                    if (cdeManagerCall != null) {
                        bearerType = cdeManagerCall.getNetworkBearer();
                    }

                    Logger.info("CallsHandler", "------bearerType is -----" + bearerType);

                    if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
                        if ((!GlobalSettingsAgent.getInstance().isUseWifiEnabled())
                                || (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && !DroidApiManager.getInstance().isWifiUp())) {
                            DroidApiManager.getInstance().onSystemReady();
                        }
                    } else if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
                        if (GlobalSettingsAgent.getInstance().isUseWifiEnabled() && DroidApiManager.getInstance().isWifiUp()) {
                            DroidApiManager.getInstance().flushBuffers();
                        }
                    }
                } else {
                    Logger.info("CallsHandler", "------7.8 INTERNET APN ----------");
                }

                // Reconnect tone 4 plays, and the ringing flag is set, only when reconnect tones
                // are enabled. On devices that support profile switching the profile must also be
                // configured; on other devices the device must not be a tablet.
                if (((AlertModeManager.getInstance().isReconnectToneEnabled()) &&
                        ((DeviceSpecificConfiguration.isUserProfileSwitchSupported() &&
                                (PocMisc.getInstance().isConfigured())) ||
                                (!DeviceSpecificConfiguration.isUserProfileSwitchSupported() &&
                                        !DroidApiManager.getInstance().isTablet())))) {

                    if (!DeviceSpecificConfiguration.getDeviceModel().contains("AX1030")
                            && !DeviceSpecificConfiguration.getDeviceModel().contains("AX570")
                            && !DeviceSpecificConfiguration.getDeviceModel().contains("Y360-U23")) {
                        DeviceSpecificConfiguration.getDeviceModel().contains("RG220");
                    }
                    DroidApiManager.getInstance().playInCallTones(4L);
                    GlobalSettingsAgent.isRingingFlag = true;
                }

                try {
                    JSONObject jObj = new JSONObject();
                    jObj.put("callId", activeCallId);
                    jObj.put("suppServCallType", callSupplInfo.getESuppServCallType().swigValue());
                    uiNotifier.onReconnectingCall(jObj);

                    // When the lite service is enabled and no token has been generated, a token
                    // refresh is requested (argument 3) right after the UI is told about the
                    // reconnection.
                    if (AppFlags.cbLiteEnabled && (!GlobalSettingsAgent.getInstance().isTokenGenerated())) {
                        CbLiteInterface cbLite = (CbLiteInterface) ServiceRegistry.getInstance().getService(
                                InterfaceType.ENUM_CBLITE_INTERFACE);
                        cbLite.refreshToken(3);
                    }
                } catch (Exception e) {
                    Logger.info("CallsHandler", "Exception in reconnectingCallCB "
                            + e.getMessage());
                }
                break;

            case ENUM_RECONNECTING_CALL_PARTICIPANT:
                // Participant reconnection updates the stored status, notifies the UI and
                // refreshes the call screen. Sound 0 plays only when reconnect tones are enabled.
                // No reconnect flags are touched.
                PocMisc.getInstance()
                        .setCallStatus(CallStatus.ENUM_RECONNECTING_CALL_PARTICIPANT);
                try {
                    JSONObject jObj = new JSONObject();
                    jObj.put("callId", activeCallId);
                    jObj.put("suppServCallType", callSupplInfo.getESuppServCallType().swigValue());
                    uiNotifier.onReconnectingParticipant(jObj);
                } catch (Exception e) {
                    Logger.info("CallsHandler",
                            "Exception in reconnectingParticipantCB " + e.getMessage());
                }

                ActivityHolder.getInstance().refreshCallUi();

                if (AlertModeManager.getInstance().isReconnectToneEnabled())
                    PlayToneManager.getInstance().playSound(0);
                break;

            case ENUM_CALL_RECONNECTED:
                Logger.info("CallsHandler", "ENUM_CALL_RECONNECTED  Start reconnectHappened: " + reconnectHappened);
                // Same completion step as FLOOR_CHANGE, except that the network tone 33 plays even
                // during an ambient call.
                if (reconnectHappened) {
                    reconnectHappened = false;
                    try {
                        JSONObject jObj = new JSONObject();
                        jObj.put("callId", activeCallId);
                        if (AppFlags.cbLiteEnabled) {
                            jObj.put("bearerType", PocMisc.getInstance().getActiveBearer());
                        }
                        jObj.put("suppServCallType", callSupplInfo.getESuppServCallType().swigValue());
                        uiNotifier.onReconnectingComplete(jObj);
                    } catch (Exception e) {
                        Logger.info("CallsHandler", "Exception in reconnectingCompleteCB "
                                + e.getMessage());
                    }
                    Logger.info("CallsHandler", "ENUM_CALL_RECONNECTED end  reconnectHappened: " + reconnectHappened);
                }
                if (reconnectDialogPending) {
                    PocMisc.getInstance().setCallStatus(CallStatus.ENUM_CALL_RECONNECTED);
                    Logger.info("CallsHandler", " ----ENUM_CALL_RECONNECTED Removing Dialog ----");
                    Logger.info("CallsHandler", " ----Playing N/W connecttion tone during call ----");
                    DroidApiManager.getInstance().playInCallTones(33L);
                    reconnectDialogPending = false;
                    acquireOrReleaseLock();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onJsonEvent(JSONObject eventData) {
        // The page's listener has no generic event; the one call event CallsHandler sends nowhere
        // else is ringing.
        uiNotifier.onCallRinging(eventData);
    }

    public ResultCode endCall(long callId, long endReason) {
        // The end request goes to the calls service as a KN_CallDetail. endReason 0 becomes a
        // normal end and any other value an end by the user, and releaseCall is always 0.
        Logger.info("CallsHandler",
                "Thread.sleep got removed");

        CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        if (callsManager != null) {
            KN_CallDetail callDetail = new KN_CallDetail();
            callDetail.setCall_id(callId);
            if (endReason == 0) {
                callDetail.setEndCallReason(KN_END_CALL_REASON_E.KN_END_CALL_REASON_NORMAL);
            } else {
                callDetail.setEndCallReason(KN_END_CALL_REASON_E.KN_END_CALL_REASON_DISCONNECTED_BY_USER);
            }
            callDetail.setReleaseCall((short) 0);
            endCallResult = callsManager.createCallEvent(callDetail);
        }
        // The active id is cleared when it matches, whatever the service answered, so later key
        // presses no longer target this call even if ending failed.
        if (getActiveCallId() == callId) {
            activeCallId = -1L;
        }
        if (endCallResult == ResultCode.ENUM_SUCCESS) {
            Logger.info("CallsHandler", "End call error code is SUCCESS.");
        } else {
            Logger.info("CallsHandler", "End call error code is FAILURE.");
        }
        return endCallResult;
    }

    @Override
    public void onCallIncoming(long callId, String callerName, String phoneNumber,
                               String callerMdn, int callType, KN_CallSupplInfo supplInfo) {

        // pendingJson is rebuilt for each talker: callId, talkerName, teluri, talkerMDN,
        // clientType and suppServCallType. An exception while filling it still sends the partial
        // object to onTalkerChanged.
        GlobalSettingsAgent.pendingJson = new JSONObject();
        try {
            GlobalSettingsAgent.pendingJson.put("callId", callId);
            GlobalSettingsAgent.pendingJson.put("talkerName", callerName);
            GlobalSettingsAgent.pendingJson.put("teluri", phoneNumber);
            GlobalSettingsAgent.pendingJson.put("talkerMDN", callerMdn);
            GlobalSettingsAgent.pendingJson.put("clientType", callType);
            GlobalSettingsAgent.pendingJson.put("suppServCallType", supplInfo.getESuppServCallType().swigValue());

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        Logger.info("CallsHandler", "onTalkerChanged = " + GlobalSettingsAgent.pendingJson.toString());
        uiNotifier.onTalkerChanged(GlobalSettingsAgent.pendingJson);
        if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
            if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                SubLcdListener sublcd_ctrl = AppContext.AppContextHolder.getInstance().getSubLcdListener();
                sublcd_ctrl.setTalkerName(callerName);
                // The sub LCD status text is emptied when the flag on EmergencyController is set,
                // and the talker name is always shown.
                if (EmergencyController.isCatoCalled) {
                    sublcd_ctrl.setStatusText("");
                }
                sublcd_ctrl.refresh(1);
            }
        }
    }

    /**
     * Captures the id, reason and supplementary info at scheduling time. A status event that
     * overwrites the handler's fields during the delay does not change what this runnable reports.
     */
    public class DisconnectNotifier implements Runnable {
        public int reason = -1;
        public long callId = -1L;
        public KN_CallSupplInfo callSupplInfo = null;

        public DisconnectNotifier(long callId, int reason, KN_CallSupplInfo callSupplInfo) {
            this.reason = reason;
            this.callId = callId;
            this.callSupplInfo = callSupplInfo;
        }

        @Override
        public void run() {
            try {
                Logger.info("CallsHandler", "---- NotifyDisconnectUI ------");
                notifyDisconnectToUI2(callId, reason, callSupplInfo);
            } catch (Exception e) {
                Logger.info("CallsHandler", "Exception in NotifyDisconnectUI callDisconnected "
                        + e.getMessage());
            }
        }
    }

    // Acquires or releases the network lock for the current bearer on a worker thread
    public final void acquireOrReleaseLock() {
        // Runs off the caller's thread because it is called from status callbacks. A WiFi bearer
        // resets the audio state, a 3G bearer stops the call, and an unknown bearer or missing CDE
        // service does nothing.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("aquireOrReleaseLockThread");
                NetworkBearer bearerType = null;
                CdeInterface cdeManager = (CdeInterface) ServiceRegistry.getInstance().getService(
                        InterfaceType.ENUM_CDE_INTERFACE);
                if (cdeManager != null) {
                    bearerType = cdeManager.getNetworkBearer();
                }
                Logger.info("CallsHandler", "------bearerType is -----" + bearerType);
                if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_WIFI) {
                    DroidApiManager.getInstance().resetAudioState();
                } else if (bearerType == NetworkBearer.ENUM_NETWORK_BEARER_3G) {
                    DroidApiManager.getInstance().stopCall();
                }
            }
        });
        th.start();
    }

    public void makeCall2(final int callTypeL, final String[] talkerUri, final String talkerUri1, final String uDisplayName,
                          final int callUIScreen, final JSONArray participantsJson) {
        // The call data for video is written on the caller's thread before anything is started, so
        // the call screen can show the name immediately.
        Logger.info("CallsHandler", "MakeCall Thread Priority:" + Thread.currentThread().getPriority());
        if (AppFlags.videoCallEnabled) {
            UIController.callData.setDisplayName(uDisplayName);
            UIController.callData.setDirection(CallDirection.ENUM_DIALLED);
        }
        final AudioChannelController mAudioChannelController = AudioChannelController.getInstance();
        // With the speaker on, a separate thread resets audio and enables speakerphone. It does
        // not wait for, and is not awaited by, the call thread below.
        if (mAudioChannelController.isSpeakerOn()) {
            Thread thread = new Thread() {
                public void run() {
                    Thread.currentThread().setName("Enable speaker for CALL_ADHOC_GROUP Thread");
                    GlobalSettingsAgent.isFirstLaunch = false;
                    AudioController mAudioController = AudioController.getInstance(ActivityHolder.getInstance().getAppContext());
                    mAudioController.resetAudio();
                    final AudioRouter audioMgr = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
                    audioMgr.enableSpeakerPhone();
                }
            };
            thread.start();
        }

        final Thread makeCallThread = new Thread() {
            public void run() {
                Thread.currentThread().setPriority(MAX_PRIORITY);
                if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                    if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                        AppContext.AppContextHolder.getInstance().getSubLcdListener().onParticipantsCallStart(callTypeL, uDisplayName);
                    }
                }
                // Set to 3 before the type is checked, so even a rejected type leaves callTypeCode
                // at 3. Only type 3 (adhoc) is accepted by this method.
                callTypeCode = 3;
                if (callTypeL != 3) {
                    Logger.info("CallsHandler",
                            "makeCall() >> Invalid call type value!");
                } else {
                    floorPending = true;
                    startAdhocGroupCallWithParticipants(talkerUri, callUIScreen, uDisplayName, participantsJson);
                    if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                        if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                            AppContext.AppContextHolder.getInstance().getSubLcdListener().onAdhocCallWithParticipantsStarted();
                        }
                    }
                }
            }
        };
        // The Thread object is used only as a Runnable, so its run body, including the priority
        // change, executes on the executor's own worker thread.
        Executors.newSingleThreadExecutor().execute(makeCallThread);
    }

    public void makeCallByType(final int callTypeL, final String[] talkerUri, final String talkerUri1, final String uDisplayName,
                               final int callUIScreen, final boolean fullDuplexCall) {
        // The call data for video is set before origination, as in makeCall2.
        if (AppFlags.videoCallEnabled) {
            UIController.callData.setDisplayName(uDisplayName);
            UIController.callData.setDirection(CallDirection.ENUM_DIALLED);
        }
        AudioRouter arm = AudioRouter.getInstance(context);
        AudioRouter.RoutingDevice currentDev = arm.getActiveRoutingDevice();

        // When the device supports Bluetooth routing and audio already goes to Bluetooth, alert
        // audio is routed there too and the current tone id is reset to -1.
        if ((DeviceSpecificConfiguration.isBtRouteSupported()) &&
                (currentDev.equals(AudioRouter.RoutingDevice.ENUM_ROUTE_TO_BT))) {
            Logger.info("CallsHandler", "Route Audio to BT Start...");
            //set audio to BT
            final AudioRouter newArm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
            newArm.routeAlertAudioToBluetooth();
            Logger.info("CallsHandler", "Route Audio to BT End...");
            PlayToneManager.getInstance().currentToneId = -1;
        }

        final AudioChannelController mAudioChannelController = AudioChannelController.getInstance();
        if (mAudioChannelController.isSpeakerOn()) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName("Enable speaker for PTT calls Thread");
                    GlobalSettingsAgent.isFirstLaunch = false;
                    AudioController mAudioController = AudioController.getInstance(ActivityHolder.getInstance().getAppContext());
                    mAudioController.resetAudio();
                    final AudioRouter audioMgr = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
                    audioMgr.enableSpeakerPhone();
                }
            });
            thread.start();
        }

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
                if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                    if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                        AppContext.AppContextHolder.getInstance().getSubLcdListener().onCallStart(callTypeL, uDisplayName);
                    }
                }
                Logger.info("CallsHandler", "MakeCall Thread Priority:" + Thread.currentThread().getPriority());
                callTypeCode = 3;
                // Type 1 starts a private call, with no floorPending. Types 2, 3 and 4 set
                // floorPending and start a pre-arranged, adhoc or broadcast group call. Any other
                // value is only logged, although callTypeCode is already 3.
                switch (callTypeL) {
                    case 1:
                        startOneToOneCall(talkerUri1, uDisplayName, callUIScreen, fullDuplexCall);
                        break;
                    case 2:
                        floorPending = true;
                        startPreArrangedGroupCall(talkerUri1, uDisplayName, callUIScreen);
                        break;
                    case 3:
                        floorPending = true;
                        startAdhocGroupCall(talkerUri, callUIScreen, uDisplayName);
                        if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                            if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                                AppContext.AppContextHolder.getInstance().getSubLcdListener().onAdhocCallStarted();
                            }
                        }
                        break;
                    case 4:
                        floorPending = true;
                        startBroadcastGroupCall(talkerUri1, uDisplayName, callUIScreen);
                        break;
                    default:
                        Logger.info("CallsHandler", "makeCall() >> Invalid call type value!");
                }
            }
        });
    }

    public synchronized void requestFloor(long callId) {
        // Marks that the floor was requested in this call. That mark later enables the busy tone
        // for a supervisor taking the floor and the end tone on a normal disconnect. The request
        // goes out as holdCall with the id as a decimal string.
        GlobalSettingsAgent.isStartupDone = true;
        CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        ResultCode res = callsManager.holdCall(Long.toString(callId));
        // A rejected request, either too many pending or no privilege, plays busy tone 5 only when
        // the volume setting is above 0.
        if ((res == ResultCode.ENUM_TOO_MANY_FLOOR_REQUESTS)
                || (res == ResultCode.ENUM_INVALID_PRIVILEGE)) {
            if (GlobalSettingsAgent.getInstance().getVolumeControl() > 0) {
                DroidApiManager.getInstance().playInCallTones(5L);
            }
        }
    }

    public final void notifyDisconnectToUI2(long callId, int reason, KN_CallSupplInfo callSupplInfo) {
        // With no supplementary info, the notification carries type NONE and retry code
        // KN_SUCCESS. This is the path for setup errors (call id -1), full and preempting
        // disconnects, fake disconnects and delayed notifiers.
        try {
            final KN_SUPPL_SERV_CALL_TYPE callType;
            final KN_ERROR serverCode;
            if (callSupplInfo != null) {
                callType = callSupplInfo.getESuppServCallType();
                serverCode = callSupplInfo.getRetryEmerg();
            } else {
                callType = KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE;
                serverCode = KN_ERROR.KN_SUCCESS;
            }
            JSONObject jObj = new JSONObject();
            jObj.put("callId", callId);
            jObj.put("reason", reason);
            jObj.put("suppServCallType", callType.swigValue());
            jObj.put("retryEmerg", serverCode.swigValue());
            // The duplex flag is reported and then reset, so each call's flag reaches the UI
            // exactly once.
            jObj.put("isFullDuplexCall", fullDuplexCall);
            fullDuplexCall = false;
            uiNotifier.onCallDisconnected(jObj);
            // The ongoing-call service started on CONNECTED is stopped here. The call-in-progress
            // and floor-handling flags are cleared, so the next call starts without them.
            context.stopService(new Intent(context, PttCallService.class));
            // An incoming call that never connected leaves its own call notification under the service's id.
            AppNotificationManager.clearIncomingCallAlertNotification(context);
            GlobalSettingsAgent.getInstance().setCallInProgress(false);
            PocMisc.getInstance().setFloorHandleEvents(false);
        } catch (Exception e) {
            Logger.info("CallsHandler", "notifyDisconnectToUI() Exception !!!" + e.getMessage());
        }
    }

    public final synchronized void updateFloorStatus(long callId, FloorStatus fs, UserType uType, DisconnectReason dReason,
                                                     KN_CallSupplInfo callSupplInfo) {

        if (fs != FloorStatus.ENUM_FLOOR_REVOKE_WARNING) {
            // Floor revoke warning is only played as a tone, everything else is sent to the UI
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("callId", callId);
                jObj.put("state", fs.getValue());
                jObj.put("userType", uType.getValue());
                jObj.put("reason", dReason.getValue());
                // callSupplInfo is dereferenced for every status except the revoke warning, so a
                // status event must always carry it.
                jObj.put("suppServCallType", callSupplInfo.getESuppServCallType().swigValue());
                jObj.put("isHotMic", callSupplInfo.getIsHotMicReq());

                if (GlobalSettingsAgent.isPttOn &&
                        callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                    jObj.put("userInEmrg", callSupplInfo.getUserInEmrg());
                    jObj.put("auId", callSupplInfo.getEmrgCancelledBy());
                }

                Logger.trace(Logger.CATEGORY_FLOOR, Logger.LEVEL_DEBUG, Logger.TYPE_EVENT,
                        "CALLED updateFloorStatus : " + fs +
                                "----userType---" + uType +
                                "---reason---" + dReason +
                                "---id---" + callId +
                                "---- suppServCallType---" + callSupplInfo.getESuppServCallType());
                Logger.info("CallsHandler", "updateFloorStatus activeCallGrpName= " + callDisplayName);
                uiNotifier.onUpdateFloorStatus(jObj);

                // Outgoing calls mark the activity's call state on every floor update, not only on
                // connect.
                if (isOutgoingCallTriggered()) {
                    ActivityHolder.getInstance().setActiveCallState(true);
                }

                // A denied status is not stored as the call object, so the last granted, taken or
                // idle state stays visible after a refused request.
                if (fs != FloorStatus.ENUM_FLOOR_DENIED) {
                    PocMisc.getInstance().setCallObject(jObj);
                }
                // The incoming-call data and the outgoing record, whichever exist, take the
                // current supplementary type. With PTT on, they also take the emergency user for
                // emergency calls.
                if (GlobalSettingsAgent.deviceModelsJson != null) {
                    try {
                        if (GlobalSettingsAgent.deviceModelsJson.getJSONObject(0).getInt("suppServCallType")
                                != callSupplInfo.getESuppServCallType().swigValue()) {
                            GlobalSettingsAgent.deviceModelsJson.getJSONObject(0).put("suppServCallType",
                                    callSupplInfo.getESuppServCallType().swigValue());
                        }
                        if (GlobalSettingsAgent.isPttOn &&
                                callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY) {
                            GlobalSettingsAgent.deviceModelsJson.getJSONObject(0).put("userInEmrg",
                                    callSupplInfo.getUserInEmrg());
                        }
                    } catch (JSONException e) {
                        Logger.info("CallsHandler", "--- updateFloorStatus: updating incomingCallData------- " + e.getMessage());
                    }
                }
                if (GlobalSettingsAgent.contactsJson != null) {
                    try {
                        GlobalSettingsAgent.contactsJson.getJSONObject(0).put("suppServCallType",
                                callSupplInfo.getESuppServCallType().swigValue());
                        if (GlobalSettingsAgent.isPttOn &&
                                callSupplInfo.getESuppServCallType() == KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_EMERGENCY)
                            GlobalSettingsAgent.contactsJson.getJSONObject(0).put("userInEmrg",
                                    callSupplInfo.getUserInEmrg());
                    } catch (JSONException e) {
                        Logger.info("CallsHandler", "--- updateFloorStatus: updating outgoingCallData ------- " + e.getMessage());
                    }
                }
            } catch (JSONException e) {
                Logger.info("CallsHandler", "---" + e.getMessage());
            }
        }

        // A granted floor ends the pending state, plays tone 9, marks the floor as requested,
        // resets the request time and informs MOS. The sub LCD is told only when no MCX or ambient
        // feature is on.
        if (fs == FloorStatus.ENUM_FLOOR_GRANTED) {
            floorPending = false;
            DroidApiManager.getInstance().playInCallTones(9L);
            GlobalSettingsAgent.isStartupDone = true;
            GlobalSettingsAgent.isLocationPermissionDialog = false;
            GlobalSettingsAgent.floorRequestTime = 0L;
            Logger.info("CallsHandler", "------ ENUM_FLOOR_GRANTED if condition in -----");
            MosEventsResponseHandler.getInstance().handleFloorStatusEvent(FloorStatus.ENUM_FLOOR_GRANTED);
            if (AppFlags.subLcdEnabled) {
                if (!PocMisc.getInstance().isMcxOrAmbientFeatureEnabled()) {
                    if (GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                        if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                            AppContext.AppContextHolder.getInstance().getSubLcdListener().onFloorGranted(outgoingCallTriggered);
                        }
                    }
                }
            }
            Logger.info("CallsHandler", "------ Lock acquired  ENUM_FLOOR_GRANTED -----");
        } else if (fs == FloorStatus.ENUM_FLOOR_REVOKED) {
            floorRevoked = true;
        } else if (fs == FloorStatus.ENUM_FLOOR_DENIED) {
            DroidApiManager.getInstance().playInCallTones(5L);
        } else if (fs == FloorStatus.ENUM_FLOOR_IDLE) {
            GlobalSettingsAgent.isStartupDone = false;
            Logger.info("CallsHandler", "------ mNeworkDisconnect -----" + reconnectDialogPending);
            if (context.getPackageName().equals("com.blink.ptt")) {
                if (!reconnectDialogPending) {
                    if (DroidApiManager.getInstance().isNetworkUp()) {
                        if (!floorRevoked) {
                            DroidApiManager.getInstance().playInCallTones(16L);
                        } else {
                            DroidApiManager.getInstance().playInCallTones(32L);
                        }
                    }
                }
            } else {
                // Under other package names, a tone plays only when the previous status was not
                // already idle. For example, GRANTED then IDLE plays 16, REVOKED then IDLE plays
                // 32 only if revoke tones are enabled, and IDLE then IDLE plays nothing.
                if (!reconnectDialogPending) {
                    if (previousFloorStatus != FloorStatus.ENUM_FLOOR_IDLE) {
                        if (!floorRevoked) {
                            DroidApiManager.getInstance().playInCallTones(16L);
                        } else if (AppFlags.revokeToneEnabled) {
                            DroidApiManager.getInstance().playInCallTones(32L);
                        }
                    }
                }
            }

            // The revoke mark lasts exactly until the first IDLE that follows it.
            floorRevoked = false;
            MosEventsResponseHandler.getInstance().handleFloorStatusEvent(FloorStatus.ENUM_FLOOR_IDLE);
            if (AppFlags.subLcdEnabled == true && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
                if (AppContext.AppContextHolder.getInstance().getSubLcdListener() != null) {
                    AppContext.AppContextHolder.getInstance().getSubLcdListener().onFloorIdle(
                            SupplServCallType.fromCallType(callSupplInfo.getESuppServCallType()), EmergencyController.isCatoCalled);
                }
            }
            Logger.info("CallsHandler", "------ Lock acquired  ENUM_FLOOR_IDLE -----");
        } else if (fs == FloorStatus.ENUM_FLOOR_RELEASED) {
            DroidApiManager.getInstance().playInCallTones(16L);
            Logger.info("CallsHandler", "------ ENUM_FLOOR_RELEASED if condition in -----");
        } else if (fs == FloorStatus.ENUM_FLOOR_TAKEN) {
            // A taken floor plays busy tone 5 when a supervisor takes it after this user asked for
            // the floor, or when a group call is still waiting for its first floor holder. The
            // pending state then ends.
            if ((uType == UserType.ENUM_USER_SUPERVISOR &&
                    (GlobalSettingsAgent.isStartupDone)) || floorPending) {
                Logger.info("CallsHandler", "------  UpdateFloorStatus ENUM_FLOOR_TAKEN-----");
                floorPending = false;
                DroidApiManager.getInstance().playInCallTones(5L);
            }
        } else if (fs == FloorStatus.ENUM_FLOOR_REVOKE_WARNING) {
            DroidApiManager.getInstance().playInCallTones(65L);
        }
        Logger.info("CallsHandler", "------ Exiting UpdateFloorStatus -----");
    }

    public void sendDtmf(long callId, String digitValue) {
        Logger.info("CallsHandler", "------------- Entering inCallDTMF ------------");
        try {
            ResultCode err = ResultCode.ENUM_FAILURE;
            // Ringing and logging flags are cleared before the digits go to the calls service. Any
            // exception is only logged, so the caller gets no result.
            GlobalSettingsAgent.setRinging(false);
            GlobalSettingsAgent.isLoggingEnabled = false;
            CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                    InterfaceType.ENUM_CALLS_INTERFACE);
            callsManager.sendDtmfTone(callId, digitValue);
        } catch (Exception e) {
            Logger.info("CallsHandler", "-------------inCallDTMF------------" + e.getMessage());
        }
        Logger.info("CallsHandler", "------------Exiting inCallDTMF------------");
    }

    public void answerCall(long callId, boolean hangUp) {
        Logger.info("CallsHandler", "------------- Entering answerCallHandling ------------");
        try {
            // The ringing state, the vibrator and the ringer are stopped before the service call.
            // The activity is marked as in a call even before the result is known.
            GlobalSettingsAgent.setRinging(false);
            GlobalSettingsAgent.isLoggingEnabled = false;
            ActivityHolder.getInstance().setActiveCallState(true);
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.cancel();
            ResultCode err = ResultCode.ENUM_FAILURE;
            CallsInterface callsManager = (CallsInterface) ServiceRegistry.getInstance().getService(
                    InterfaceType.ENUM_CALLS_INTERFACE);
            // hangUp false calls rejectCall and hangUp true calls endCallById. The service result
            // goes to the UI as "error" with the call id.
            if (!hangUp) {
                err = callsManager.rejectCall(callId);
            } else {
                err = callsManager.endCallById(callId);
            }
            JSONObject jObj = new JSONObject();
            jObj.put("callId", callId);
            jObj.put("error", err.getValue());
            if (AppContext.AppContextHolder.getInstance().getRingerController() != null) {
                AppContext.AppContextHolder.getInstance().getRingerController().stopRinging(context);
            }
            Logger.trace(Logger.CATEGORY_FLOOR, Logger.LEVEL_INFO, Logger.TYPE_EVENT,
                    "CALLED onAnswerCallCB");
            uiNotifier.onAnswerCall(jObj);
        } catch (JSONException e) {
            Logger.info("CallsHandler", "-------------answerCallHandling------------" + e.getMessage());
        }
        Logger.info("CallsHandler", "------------Exiting answerCallHandling------------");
    }

    /**
     * Handle call error while setting up call
     */
    public final void handleCallSetupError(KN_ERROR rcState, KN_SUPPL_SERV_CALL_TYPE suppServCallType) {
        // A failed origination is no longer outgoing. The service error is mapped to a disconnect
        // reason; errors without a mapping become DISCONNECT_REASON_UNKNOWN.
        outgoingCallTriggered = false;
        DisconnectReason disconnectReason;

        switch (rcState) {
            case KN_NETWORK_ERROR:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_TEMPORARY_FAILURE;
                break;
            case KN_INVALID_MEMBER:
            case KN_INVALID_SIZE:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_NON_FENMEZO_USER;
                break;
            case KN_MEMBER_OFFLINE:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_AN_OFFLINE_USER;
                break;
            case KN_CANNOT_CALL_TO_SELF_MDN:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_CANNOT_CALL_TO_SELF;
                break;
            case KN_MEMBER_DND:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_CALL_TO_A_DND_USER;
                break;
            case KN_HIGHER_PRIORITY_CALL_PENDING:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_HIGH_PRIORITY_CALL_INCOMING;
                break;
            case KN_CALL_VOICE_SERVICE_DISABLED:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_CALL_VOICE_SERVICE_DISABLED;
                break;
            default:
                disconnectReason = DisconnectReason.DISCONNECT_REASON_UNKNOWN;
                break;
        }

        // A fresh info object carries only the requested supplementary type, so the UI gets a
        // disconnect for call -1 with that type and the default retry code of a new info object.
        KN_CallSupplInfo callSupplInfo = new KN_CallSupplInfo();
        callSupplInfo.setESuppServCallType(suppServCallType);
        notifyDisconnectToUI2(-1L, disconnectReason.getValue(), callSupplInfo);

        // When processEndCall2 has marked the alert active, this run only clears that mark and
        // skips the background and window-flag handling. Otherwise the app may be moved to the
        // background, except for local ambient, local ambient rejoin and remote ambient rejoin
        // calls.
        if (!AlertUiManager.getInstance().isAlertActive()) {
            // If Local Ambient or local hook signalling call means don't
            // move the UI to back.
            if ((!suppServCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT))
                    && (!suppServCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_LOCAL_AMBIENT_REJOIN))
                    && (!suppServCallType.equals(KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_REMOTE_AMBIENT_REJOIN))) {
                if (AlertUiManager.getInstance().hasAlertSource("Plugin")
                        && AlertUiManager.getInstance().isAppInForeground()
                        && AlertPreferences.getInstance().getAlertCount() == 0) {
                    try {
                        AppInitManager.getInstance().moveAppToBack();
                        Logger.info("CallsHandler", "------Last IPA/MCA on end call we are moving to background -----");
                    } catch (Exception e) {
                        Logger.info("CallsHandler", "---" + e.getMessage());
                    }
                } else if (AlertUiManager.getInstance().hasAlertSource("Plugin")
                        && !AlertUiManager.getInstance().isAppInForeground()) {
                    try {
                        AppInitManager.getInstance().moveAppToBack();
                    } catch (Exception e) {
                        Logger.info("CallsHandler", "---" + e.getMessage());
                    }
                    Logger.info("CallsHandler",
                            "----------- App move to background as its come from background-------");
                }
            }

            // Clear the window flags
            if ((!PocMisc.getInstance().isVideoCallActive())
                    && ((!AlertUiManager.getInstance().isAppInForeground()) || (AlertPreferences.getInstance()
                    .getAlertCount() == 0))) {
                Logger.trace(Logger.CATEGORY_FLOOR, Logger.LEVEL_VERBOSE, Logger.TYPE_EVENT, "CALLED RECEIVER_CALL_DISCONNECTED_CB");
                Logger.info("CallsHandler", "-----------Clear the Window Flags-------");
                try {
                    AppInitManager.getInstance().clearWindowFlags();
                } catch (Exception e) {
                    Logger.info("CallsHandler", "---" + e.getMessage());
                }
            }
            GlobalSettingsAgent.callEnded = false;
            try {
                if (!PocMisc.getInstance().isVideoCallActive()) {
                    AppInitManager.getInstance().clearScreenOnFlag();
                }
            } catch (Exception e) {
                Logger.info("CallsHandler", "---" + e.getMessage());
            }
        } else {
            Logger.info("CallsHandler", "-------------We have acted in END CALL, Server end Call/CDE DISCONNECTED_CB ignored --------");
            AlertUiManager.getInstance().setAlertActive(false);
        }
    }

    public void logAudioProperties(String callState) {

        // The output sample rate and frames-per-buffer properties exist from API 17. On older
        // devices nothing is logged, and either value may be null on devices that do not report
        // it.
        if (Build.VERSION.SDK_INT >= 17) {
            String sampleRateDuringPlayback = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
            String framesPerBufferDuringPlayback = audioManager
                    .getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
            Logger.info("CallsHandler", "SampleRate During" + callState + ": " + sampleRateDuringPlayback);
            Logger.info("CallsHandler", "framesPerBuffer During" + callState + ": "
                    + framesPerBufferDuringPlayback);
        }
    }

    public void sendPersonalAlert(final String teluri, final int callScreen) {
        // Runs on its own thread. A missing calls service counts as failure. Only failures are
        // reported through sendOperationResult, and any non-success result is reported as
        // ENUM_FAILURE.
        Thread SPA = new Thread() {
            public void run() {
                Thread.currentThread().setName("sendPersonalAlertThread");
                try {
                    ResultCode result = ResultCode.ENUM_FAILURE;
                    CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                            InterfaceType.ENUM_CALLS_INTERFACE);
                    if (callsManager != null && teluri != null) {
                        result = callsManager.sendPersonalAlertRequest(teluri, callScreen);
                    }
                    if (result != ResultCode.ENUM_SUCCESS) {
                        result = ResultCode.ENUM_FAILURE;
                        UIController.getInstance().sendOperationResult(OperationType.ENUM_OPERATION_IPA_SENT_STATUS, result);
                    }
                } catch (Exception e) {
                    Logger.error("CallsHandler", e);
                }
            }
        };
        SPA.start();
    }

    public final void processCallSuccess(String callId, KN_SUPPL_SERV_CALL_TYPE suppServCallType) {
        Logger.info("CallsHandler",
                "processCallSuccess : " + callId);
        if (callId != null) {
            // Long.decode accepts decimal, "0x" or "#" hex and leading-zero octal, so "42", "0x2A"
            // and "052" all give 42. A non-numeric id throws NumberFormatException outside the
            // try, which leaves the UI un-notified and the receiver unregistered.
            activeCallId = Long.decode(callId);
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("callId", activeCallId);
                uiNotifier.onMakeCallSuccess(jObj);
                // The speaker-on flag is set only after the UI accepted the success notification;
                // an exception from the listener skips it but still registers the receiver.
                GlobalSettingsAgent.getInstance().setSpeakerOnFlag(true);
            } catch (Exception e) {
                Logger.info("CallsHandler",
                        "processCallSuccess() Exception !!!" + e.getMessage());
            }
            // Registering after every successful origination lets a ringing cellular call release
            // a held floor for this call.
            registerGsmCallListener();
        }
    }

    public final void startBroadcastGroupCall(final String uri, final String userName, int callScreen) {
        // Same setup as the pre-arranged call, except that the originator name is "You" and the
        // call is originated through originateBroadcastCall.
        try {
            GlobalSettingsAgent.contactsJson = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("displayName", userName);
            jsonObj.put("mdn", "");
            jsonObj.put("originatorName", "You");
            jsonObj.put("callType", CallType.ENUM_BROADCAST_GROUP_CALL.getValue());
            jsonObj.put("groupId", uri);
            GlobalSettingsAgent.contactsJson.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertUiManager.getInstance().clearAlerts();
        // Call to broadcast group API
        callType = CallType.ENUM_BROADCAST_GROUP_CALL;
        outgoingCallTriggered = true;
        CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);

        String strCallId = callsManager.originateBroadcastCall(uri, userName, callScreen);
        if (strCallId == null) {
            handleCallSetupError(callsManager.getLastError(), KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
            Logger.info("CallsHandler", "Unable to originate call");
            AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
            arm.disableSpeakerPhone();
        } else {
            if (AppInitManager.ledDisplayLibrarySupported)
                callDisplayName = userName;
            processCallSuccess(strCallId, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        }
    }

    public final void startOneToOneCall(final String uri, final String userName, final int callScreen, final boolean isFullDuplexCall) {
        AlertUiManager.getInstance().clearAlerts();
        // The duplex choice is stored before origination, so a failed origination leaves
        // fullDuplexCall set until the next disconnect notification reports and resets it.
        fullDuplexCall = isFullDuplexCall;
        // Call to one-to-one private API
        try {
            // As in handleCallRequest, the number is the text after the first '+', so "tel:+123"
            // gives "123". The record also stores the duplex choice.
            int index = uri.indexOf('+');
            GlobalSettingsAgent.contactsJson = new JSONArray();
            JSONObject jsonObj = new JSONObject();

            jsonObj.put("displayName", userName);
            if (index != -1)
                jsonObj.put("mdn", uri.substring(index + 1));
            else
                jsonObj.put("mdn", uri);
            jsonObj.put("originatorName", "");

            jsonObj.put("callType", CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL.getValue());
            jsonObj.put("groupId", "");
            jsonObj.put("isFullDuplexCall", isFullDuplexCall);
            GlobalSettingsAgent.contactsJson.put(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callType = CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL;
        CallsManager callsManager = (CallsManager) ServiceRegistry.getInstance().getService(
                InterfaceType.ENUM_CALLS_INTERFACE);
        outgoingCallTriggered = true;
        String callId = callsManager.originateOneToOneCall(uri, callScreen, isFullDuplexCall);
        if (callId != null) {
            if (AppInitManager.ledDisplayLibrarySupported)
                callDisplayName = userName;
            processCallSuccess(callId, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);
        } else {
            handleCallSetupError(callsManager.getLastError(), KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE);

            AudioRouter arm = AudioRouter.getInstance(ActivityHolder.getInstance().getAppContext());
            arm.disableSpeakerPhone();
        }
    }

    /** The call's supplementary info (emergency, ambient) also goes to the page's LED display. */
    public void notifyCallInfo(JSONObject callInfo) {
        uiNotifier.updateCallInfoForLed(callInfo);
    }

    public void setUiNotifier(CallStatusListener SetUiNotifier) {
        // Must be called before any request or event handling, because every notification path in
        // this class calls uiNotifier without checking for null.
        try {
            this.uiNotifier = SetUiNotifier;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
