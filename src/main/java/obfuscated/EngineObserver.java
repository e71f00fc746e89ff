package obfuscated;

import com.kn.jni.KN_CLIENT_MODE_UPDATE;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_MCVDEO_PRIV_ANSWER_MODE;
import com.kn.jni.KN_RingingInfo;
import com.kn.jni.KN_SERVER_RESPONSE_CODE;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.KN_UserCheckInfo;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS_REASON;
import com.kn.jni.kap_bt_event_resp_enum;
import com.kn.jni.kn_kap_bt_incoming_acc_event_enum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine observer (AppCallbacks) that the launcher activity registers with ActivationController
 * (setEngineObserver) when it starts the engine. It drives the start-up and hands each event to the
 * class that handles it: operation results that call for the next engine step take it (activate when
 * the subscriber is not activated, start the engine when it is, log in when activation or the feature
 * set asks for it), the start-up's progress goes to the page's life cycle (JsCallbackDispatcher) and
 * every other result to JsCallbackDispatcher.onOperationResult; call status, supplementary info and
 * the current talker go to CallsHandler; alerts and configuration to the page bridges. Events that no
 * class of the app receives are only logged.
 */
public class EngineObserver implements AppCallbacks {

    private static final String TAG = "EngineObserver";
    private static final EngineObserver INSTANCE = new EngineObserver();

    public static EngineObserver getInstance() {
        return INSTANCE;
    }

    private static CdeInterface engine() {
        return (CdeInterface) ServiceRegistry.getInstance().getService(InterfaceType.ENUM_CDE_INTERFACE);
    }

    private static JsCallbackDispatcher page() {
        return JsCallbackDispatcher.getInstance();
    }

    /** A JSON object of the given key, value pairs. */
    private static JSONObject json(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            Logger.log(TAG, "json: " + e);
        }
        return json;
    }

    /** The secondary display's listener, when the secondary display is in use (as CallsHandler checks it). */
    private static SubLcdListener subLcd() {
        if (AppFlags.subLcdEnabled && GlobalSettingsAgent.isChatEnabled && !AppFlags.subLcdBlocked) {
            return AppContext.AppContextHolder.getInstance().getSubLcdListener();
        }
        return null;
    }

    /** An incoming call of this type and name shows as the call notification (its title reads the call data). */
    private static void notifyIncomingCall(CallType callType, String name) {
        CallDetails callDetails = new CallDetails();
        callDetails.setCallInfo(CallDirection.ENUM_RECEIVED);
        callDetails.setCallType(callType);
        callDetails.setCorgName(name);
        GeneralUtilAccessor.setCallData(callDetails);
        AppNotificationManager.showIncomingCallNotification(AppContext.getAppContext(), false);
    }

    @Override
    public void onOperationResult(OperationType operationType, ResultCode resultCode) {
        Logger.log(TAG, "onOperationResult " + operationType + " " + resultCode);
        if (resultCode != ResultCode.ENUM_SUCCESS) {
            page().onOperationResult(operationType, resultCode, null);
            return;
        }
        switch (operationType) {
            case ENUM_OPERATION_APP_SERVICE_ACTIVATE:
                // The subscriber is not activated (or must confirm it again): activate.
                page().onActivationInProgress();
                engine().activateService();
                break;
            case ENUM_OPERATION_APP_START:
                engine().startEngine();
                break;
            case ENUM_OPERATION_APP_LOGIN:
            case ENUM_OPERATION_USER_LOGIN:
                engine().login();
                break;
            case ENUM_OPERATION_APP_AUTO_LOGIN_DISABLED:
                page().onManualLoginRequired();
                break;
            case ENUM_OPERATION_LOGIN_SUCCESS:
                // Logged in, the PTX configuration is read as the page's start-up reads it (its JSON is the page's):
                // the message store opens on its Sync Gateway address and bucket.
                engine().getPtxConfigInfoData(new JSONObject());
                page().onAppInitProgress();
                break;
            case ENUM_OPERATION_ALL_REG_SUCCESS:
                page().onAppInitSuccess(new JSONArray());
                break;
            case ENUM_OPERATION_FALLBACK_TO_CONTACTING_SERVER:
                page().onRetryingLogin();
                break;
            case ENUM_OPERATION_DATA_RESET:
                page().onDataReset();
                break;
            case ENUM_OPERATION_SERVER_FORCED_LOGOUT:
                page().onForceLogoutRequest();
                break;
            case ENUM_OPERATION_CONFIG_URI_UPDATED:
            case ENUM_OPERATION_CONFIG_CHANGE:
                page().onConfigChange();
                break;
            case ENUM_OPERATION_FORCE_SYNC_END:
                page().onSyncEnd();
                break;
            case ENUM_OPERATION_SIM_SWAP:
                // The engine found another SIM (the activation is to be confirmed again): the user is told.
                ToastHelper.showEventToast(MessageType.ENUM_SIM_CHANGED);
                break;
            default:
                page().onOperationResult(operationType, resultCode, null);
                break;
        }
    }

    @Override
    public void notifyCallStatus(long j, CallStatus callStatus, FloorStatus floorStatus, DisconnectReason disconnectReason, UserType userType, KN_CallSupplInfo kN_CallSupplInfo, short s) {
        CallsHandler.getInstance().onCallStatusChanged(j, callStatus, floorStatus, disconnectReason, userType, kN_CallSupplInfo, s);
    }

    @Override
    public void notifySupplInfo(long j, KN_CallSupplInfo kN_CallSupplInfo) {
        CallsHandler.getInstance().onCallSupplInfo(j, kN_CallSupplInfo);
    }

    @Override
    public void notifyCurrentTalker(long j, String str, String str2, String str3, int i, KN_CallSupplInfo kN_CallSupplInfo) {
        CallsHandler.getInstance().onCallIncoming(j, str, str2, str3, i, kN_CallSupplInfo);
    }

    @Override
    public void onServiceStatus(PresenceState presenceState, boolean z) {
        page().onSelfPresenceChange(presenceState);
        // The status bar and the secondary display show it too; offline can be dismissed when the user logged out (z).
        AppNotificationManager.showSelfPresenceNotification(DroidApiManager.getAppContext(), presenceState, z);
        AppContext.AppContextHolder.getInstance().getSubLcdListener().updatePresenceIcon(presenceState);
    }

    @Override
    public void onCqiDisplayConfig(JSONObject jSONObject) {
        page().onCqiDisplayConfig(jSONObject);
    }

    @Override
    public void onPrivacyOptStatus(int i) {
        page().onPrivacyOptResult(i);
    }

    @Override
    public void onStatusMessageConfigInfoChange(JSONObject jSONObject) {
        JavaScriptCallbacks.getInstance().onStatusMessageConfigInfoChange(jSONObject);
    }

    @Override
    public void onIpaAlertTimerConfig(int i) {
        JavaScriptCallbacks.getInstance().setIpaDismissalTimer(i);
    }

    @Override
    public void onLocationInfoUpdated(JSONArray array) {
        GeoLocationBridge.getInstance().onMemberLocationUpdate(array);
    }

    @Override
    public void onPushNotification(JSONObject payload) {
        JsMediaBridge.getInstance().onPushNotify(payload);
        // A PTX message also counts in the message notification, whose tap carries the same type.
        if ("ptx_notify_req".equals(payload.optString("type"))) {
            AppNotificationManager.showPtxNotification(DroidApiManager.getAppContext(), null, null, null, true, null);
        }
    }

    // The events below that no class of the app receives are logged.

    @Override
    public void onTgsConfig(JSONObject jSONObject) {
        Logger.log(TAG, "onTgsConfig " + jSONObject);
    }

    @Override
    public void onPersonalAlertReceived(PersonalAlertMessage personalAlertMessage) {
        // The status bar, the page's alert, and its tone, repeated every 20 s (AlertRepeateReceiver).
        AppNotificationManager.showIpaNotification(DroidApiManager.getAppContext(), personalAlertMessage.getOriginatorMdn(),
                personalAlertMessage.getDisplayName(), personalAlertMessage.getAlertType(), AppNotificationManager.shouldAlertNotify(),
                personalAlertMessage.getCallType());
        JavaScriptCallbacks.getInstance().displayPocAlert(personalAlertMessage.toJson());
        UIController.getInstance().playIpaAlertTone();
    }

    @Override
    public void onStatusMessageEvent(StatusMessageEvent statusMessageEvent) {
        AppNotificationManager.showReceivedSmNotification(AppNotificationManager.pendingIconRes, statusMessageEvent.getOriginatorName(),
                statusMessageEvent.getDescription(), statusMessageEvent.getTimeStamp(), AppNotificationManager.shouldAlertNotify(), null, 0, null);
        JavaScriptCallbacks.getInstance().displayPocAlert(statusMessageEvent.toJson());
    }

    /** The engine refused the selected user profile (KN_SetSelectedProfile, or the profile fetch the server answered). */
    @Override
    public void onActivationReset(int status) {
        page().onFailureSetProfile(status);
    }

    @Override
    public void onHeartbeatTimerChanged(JSONArray timer) {
        Logger.log(TAG, "onHeartbeatTimerChanged " + timer);
    }

    /** The KAP accessory's speaker key sets the speaker option, and the accessory gets its ACK; its other events are logged. */
    @Override
    public void onKapBtMsgReceived(KapEvent kapEvent, MediaType mediaType, int[] iArr, String str) {
        Logger.log(TAG, "onKapBtMsgReceived " + kapEvent + " " + mediaType + " " + str);
        if (kapEvent == KapEvent.EVENT_SPEAKER_ON || kapEvent == KapEvent.EVENT_SPEAKER_OFF) {
            boolean speakerOn = kapEvent == KapEvent.EVENT_SPEAKER_ON;
            AudioChannelController.getInstance().onSpeakerSettingChanged(speakerOn);
            KapBluetoothServer.getInstance(DroidApiManager.getAppContext()).writeAck(speakerOn
                    ? kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_ON
                    : kn_kap_bt_incoming_acc_event_enum.KN_KAP_BT_INCOMING_ACC_EVENT_SPEAKER_OFF, kap_bt_event_resp_enum.KAP_BT_EVENT_RESP_SUCCESS);
        }
    }

    @Override
    public void onAmbientCallReleased(int i) {
        JsCallbackBridge.getInstance().onAmbientCallDisconnectInfo(new AmbientCallInfo(i));
    }

    /** An incoming video call (displayName, uri, callerName, callId, type, participant, answer mode): secondary display and call notification. */
    @Override
    public void onIncomingVideoCall(String str, String str2, String str3, long j, CallType callType, String str4, KN_MCVDEO_PRIV_ANSWER_MODE answerMode) {
        Logger.log(TAG, "onIncomingVideoCall " + j + " " + callType + " " + str2);
        if (subLcd() != null) {
            subLcd().showIncomingVideo(callType, str);
        }
        notifyIncomingCall(callType, str);
    }

    @Override
    public void onContactsUpdated(JSONArray array) {
        Logger.log(TAG, "onContactsUpdated " + array);
    }

    @Override
    public void onClientModeChanged(KN_CLIENT_MODE_UPDATE kN_CLIENT_MODE_UPDATE) {
        Logger.log(TAG, "onClientModeChanged " + kN_CLIENT_MODE_UPDATE);
    }

    @Override
    public void onPagerMessageReceived(String str, String str2) {
        // The sender and the text go on the secondary display.
        try {
            AppContext.AppContextHolder.getInstance().getSubLcdListener().onIncomingNameMessage(new JSONObject().put("name", str).put("msg", str2));
        } catch (org.json.JSONException e) {
            Logger.log(TAG, "onPagerMessageReceived " + e);
        }
    }

    @Override
    public void onPresenceChanged(String[] strArr, int[] iArr, int i) {
        Logger.log(TAG, "onPresenceChanged " + (strArr == null ? 0 : strArr.length) + " " + i);
    }

    /** A call history record was added or updated: the page's history gets its thread and record. */
    @Override
    public void onCallHistoryUpdated(String str, long j, CallHistoryOperation operation) {
        page().onUpdateHistoryThreadRecords(new JSONArray().put(json("threadId", str, "recordId", j)));
    }

    @Override
    public void notifyMissedCall(CallAlertData callAlertData) {
        AppNotificationManager.showIpaNotification(DroidApiManager.getAppContext(), callAlertData.getOriginatorMdn(),
                callAlertData.getDisplayName(), callAlertData.getAlertType(), AppNotificationManager.shouldAlertNotify(), callAlertData.getCallType());
    }

    @Override
    public void onChannelListUpdated() {
        Logger.log(TAG, "onChannelListUpdated");
    }

    /** A user check is answered with the device's location: LocationPlugin's user-check mode sends it with its first fix. */
    @Override
    public void onUserCheckAlertReceived(String str, KN_UserCheckInfo kN_UserCheckInfo) {
        Logger.log(TAG, "onUserCheckAlertReceived " + str);
        new LocationPlugin(LocationPlugin.LocationMode.INSTANCE_USER_CHECK).requestInitialLocationUpdates();
    }

    /** The server's answer (a KN_SERVER_RESPONSE_CODE) to the discreet listening state of the user at uri. */
    @Override
    public void onDiscreteListeningState(int i, String str) {
        if (i == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS.swigValue()) {
            JsCallbackBridge.getInstance().onDiscreteListeningSuccess(json("uri", str));
        } else {
            JsCallbackBridge.getInstance().onDiscreteListeningFailure(json("uri", str, "error", i));
        }
    }

    @Override
    public void onSessionEnd() {
        Logger.log(TAG, "onSessionEnd");
    }

    @Override
    public void onVideoCallStatusChanged(long j, CallStatus callStatus, KN_VIDEO_TRANSMISSION_STATUS kN_VIDEO_TRANSMISSION_STATUS, KN_VIDEO_TRANSMISSION_STATUS_REASON kN_VIDEO_TRANSMISSION_STATUS_REASON, UserType userType, int i, String str) {
        Logger.log(TAG, "onVideoCallStatusChanged " + j + " " + callStatus);
    }

    @Override
    public void onCqiResult(JSONArray array) {
        Logger.log(TAG, "onCqiResult " + array);
    }

    @Override
    public void onCampSettingUpdated(boolean z, int i, int i2) {
        Logger.log(TAG, "onCampSettingUpdated " + z + " " + i + " " + i2);
    }

    @Override
    public void onPdsResult(int i, JSONObject jSONObject) {
        Logger.log(TAG, "onPdsResult " + i + " " + jSONObject);
    }

    @Override
    public void onScanListChanged(JSONObject jSONObject) {
        Logger.log(TAG, "onScanListChanged " + jSONObject);
    }

    @Override
    public void onShutDownComplete() {
        Logger.log(TAG, "onShutDownComplete");
    }

    @Override
    public void onStatusRefresh() {
        Logger.log(TAG, "onStatusRefresh");
    }

    @Override
    public void onGroupDeleted(String str, ResultCode resultCode) {
        Logger.log(TAG, "onGroupDeleted " + str + " " + resultCode);
    }

    /** The server's answer (a KN_SERVER_RESPONSE_CODE) to the target user's service state, as for discreet listening. */
    @Override
    public void onTargetUserServiceState(int i, String str) {
        if (i == KN_SERVER_RESPONSE_CODE.KN_SERV_STATUS_SUCCESS.swigValue()) {
            JsCallbackBridge.getInstance().onSetTUStateSuccess(json("uri", str));
        } else {
            JsCallbackBridge.getInstance().onSetTUStateFailure(json("uri", str, "error", i));
        }
    }

    /** The delivery of the user check, as the engine's error (KN_ERROR). */
    @Override
    public void onUserCheckAlertDeliveryStatus(int i) {
        if (i == KN_ERROR.KN_SUCCESS.swigValue()) {
            JsCallbackBridge.getInstance().onFetchUserCheckSuccess(i);
        } else {
            JsCallbackBridge.getInstance().onFetchUserCheckFailure(i);
        }
    }

    @Override
    public void onSubscriptionRefresh() {
        Logger.log(TAG, "onSubscriptionRefresh");
    }

    /** The call rings at the other end: CallsHandler's call event. */
    @Override
    public void notifyRinging(long j, KN_RingingInfo kN_RingingInfo) {
        CallsHandler.getInstance().onJsonEvent(json("callId", j,
                "isFullDuplexCall", kN_RingingInfo != null && kN_RingingInfo.getIsFullDuplexCall() == 1));
    }

    /**
     * An incoming call (the call's display name, the originator's number and name, the call id, type, called group,
     * supplementary info, full duplex): the page gets the call's contact with the keys an outgoing call keeps, the
     * secondary display and the call notification show it.
     */
    @Override
    public void onIncomingCall(String str, String str2, String str3, long calleeId, CallType callType, String str4, KN_CallSupplInfo kN_CallSupplInfo, short s) {
        Logger.log(TAG, "onIncomingCall " + calleeId + " " + callType + " " + str2);
        KN_SUPPL_SERV_CALL_TYPE suppl = kN_CallSupplInfo != null ? kN_CallSupplInfo.getESuppServCallType()
                : KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE;
        JsCallbackBridge.getInstance().onCallIncoming(new JSONArray().put(json("callId", calleeId, "mdn", str2, "groupId", str4,
                "displayName", str, "originatorName", str3, "callType", callType.getValue(),
                "suppServCallType", suppl.swigValue(), "isFullDuplexCall", s == 1)));
        if (subLcd() != null) {
            if (callType == CallType.ENUM_ONE_TO_ONE_PRIVATE_CALL) {
                subLcd().showIncomingPrivateCall(callType, str3);
            } else {
                subLcd().handlePocCall(SupplServCallType.fromCallType(suppl), str, str3, callType,
                        GlobalSettingsAgent.getInstance().isEmergencyActive());
            }
        }
        notifyIncomingCall(callType, str);
    }

    @Override
    public void onTgscListError(String str) {
        Logger.log(TAG, "onTgscListError " + str);
    }

    /** A request to pull the user's video, in the call whose type it names, is shown as that incoming call. */
    @Override
    public void onIncomingVideoPullRequest(String str, String str2, String str3, long j, CallType callType, String str4, KN_MCVDEO_PRIV_ANSWER_MODE answerMode) {
        onIncomingVideoCall(str, str2, str3, j, callType, str4, answerMode);
    }

    /** The user's opt-in state: the page shows its privacy dialog for it. */
    @Override
    public void onUserFeatureChanged(int i) {
        page().onShowOptPrivacyDialog(i);
    }

    /**
     * The engine waits for the map counters (ActivationController.getMapStats). No page function asks the page for
     * them: the page hands them in itself (the ActivationController plugin's setMapStatsInfo), every
     * iMapStatsreportInterval of the PTX configuration, and its next report ends the wait.
     */
    @Override
    public void requestMapStats() {
        Logger.log(TAG, "requestMapStats");
    }

    @Override
    public void onDataChanged(int i, JSONArray array) {
        Logger.log(TAG, "onDataChanged " + i + " " + array);
    }

    /** The client upgrade the server offers (its status code is in the JSON). */
    @Override
    public void onUpgradeInfo(JSONObject jSONObject, int code) {
        page().onClientUpgradeNotification(jSONObject);
    }
}
