/*
 * Declares every callback without default bodies, so an implementing class must define all of
 * them. Results and events arrive either as typed values, such as the enums and imported call-info
 * types, or as org.json JSONObject and JSONArray payloads whose fields are not defined here.
 * Several callbacks take bare ints or Strings whose meaning the signature does not state. Nothing
 * here fixes a thread or an order of calls.
 */
package obfuscated;

import com.kn.jni.KN_CLIENT_MODE_UPDATE;
import com.kn.jni.KN_CallSupplInfo;
import com.kn.jni.KN_MCVDEO_PRIV_ANSWER_MODE;
import com.kn.jni.KN_RingingInfo;
import com.kn.jni.KN_UserCheckInfo;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS;
import com.kn.jni.KN_VIDEO_TRANSMISSION_STATUS_REASON;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The observer that ActivationController reports engine results and events to (the page's side;
 * registered through CdeInterface.setEngineObserver; EngineObserver is the implementation). Operation
 * results come as an OperationType with its ResultCode.
 */
public interface AppCallbacks {
    /**
     * This is the generic result path: an OperationType names the finished operation and a
     * ResultCode gives its outcome. onGroupDeleted and onPdsResult report results through their
     * own signatures instead.
     */
    void onOperationResult(OperationType operationType, ResultCode resultCode);

    void onTgsConfig(JSONObject jSONObject);

    void onPersonalAlertReceived(PersonalAlertMessage personalAlertMessage);

    void onStatusMessageEvent(StatusMessageEvent statusMessageEvent);

    /** The activation status after an activation reset (EngineManager.StatusHandler). */
    void onActivationReset(int status);

    /** The Sync Gateway heartbeat timer as [{"value": seconds}] (EngineManager.HeartbeatHandler). */
    void onHeartbeatTimerChanged(JSONArray timer);

    /** A push notification for this user: type, payload under that type, dest_mdn (EngineManager.PushHandler). */
    void onPushNotification(JSONObject payload);

    void onKapBtMsgReceived(KapEvent kapEvent, MediaType mediaType, int[] iArr, String str);

    void onAmbientCallReleased(int i);

    void onIncomingVideoCall(String str, String str2, String str3, long j, CallType callType, String str4, KN_MCVDEO_PRIV_ANSWER_MODE answerMode);

    void onCqiDisplayConfig(JSONObject jSONObject);

    void onContactsUpdated(JSONArray array);

    void onIpaAlertTimerConfig(int i);

    void onClientModeChanged(KN_CLIENT_MODE_UPDATE kN_CLIENT_MODE_UPDATE);

    void onPagerMessageReceived(String str, String str2);

    void onPresenceChanged(String[] strArr, int[] iArr, int i);

    void onCallHistoryUpdated(String str, long j, CallHistoryOperation operation);

    void notifyMissedCall(CallAlertData callAlertData);

    void onChannelListUpdated();

    void onUserCheckAlertReceived(String str, KN_UserCheckInfo kN_UserCheckInfo);

    void onDiscreteListeningState(int i, String str);

    void onSessionEnd();

    void onServiceStatus(PresenceState presenceState, boolean z);

    void notifySupplInfo(long j, KN_CallSupplInfo kN_CallSupplInfo);

    /**
     * Like notifySupplInfo, notifyRinging, notifyCurrentTalker and onVideoCallStatusChanged, this
     * takes a long first. It is followed by call and floor state, a disconnect reason, a UserType,
     * supplementary info and a short.
     */
    void notifyCallStatus(long j, CallStatus callStatus, FloorStatus floorStatus, DisconnectReason disconnectReason, UserType userType, KN_CallSupplInfo kN_CallSupplInfo, short s);

    void onPrivacyOptStatus(int i);

    void onVideoCallStatusChanged(long j, CallStatus callStatus, KN_VIDEO_TRANSMISSION_STATUS kN_VIDEO_TRANSMISSION_STATUS, KN_VIDEO_TRANSMISSION_STATUS_REASON kN_VIDEO_TRANSMISSION_STATUS_REASON, UserType userType, int i, String str);

    void notifyCurrentTalker(long j, String str, String str2, String str3, int i, KN_CallSupplInfo kN_CallSupplInfo);

    void onCqiResult(JSONArray array);

    void onCampSettingUpdated(boolean z, int i, int i2);

    void onPdsResult(int i, JSONObject jSONObject);

    void onScanListChanged(JSONObject jSONObject);

    void onShutDownComplete();

    void onStatusRefresh();

    void onGroupDeleted(String str, ResultCode resultCode);

    void onTargetUserServiceState(int i, String str);

    void onUserCheckAlertDeliveryStatus(int i);

    void onStatusMessageConfigInfoChange(JSONObject jSONObject);

    void onSubscriptionRefresh();

    void notifyRinging(long j, KN_RingingInfo kN_RingingInfo);

    /**
     * This is the only incoming-call signature whose long parameter is named, calleeId.
     * onIncomingVideoCall and onIncomingVideoPullRequest take the same first six parameter types
     * but end with an answer mode instead of supplementary info and a short.
     */
    void onIncomingCall(String str, String str2, String str3, long calleeId, CallType callType, String str4, KN_CallSupplInfo kN_CallSupplInfo, short s);

    void onTgscListError(String str);

    void onIncomingVideoPullRequest(String str, String str2, String str3, long j, CallType callType, String str4, KN_MCVDEO_PRIV_ANSWER_MODE answerMode);

    void onLocationInfoUpdated(JSONArray array);

    void onUserFeatureChanged(int i);

    /**
     * Unlike the others, it is phrased as a request and takes no arguments and returns nothing, so
     * any answer must come back through another call.
     */
    void requestMapStats();

    void onDataChanged(int i, JSONArray array);

    /**
     * Pairs a JSONObject with an int code whose values this interface does not define.
     */
    void onUpgradeInfo(JSONObject jSONObject, int code);
}
