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

public interface AppCallbacks {
    void onMediaUpdate(KapEvent kapEvent, MediaType mediaType, int[] iArr, String str);

    void onStatusChanged(int i);

    void onVideoCallReceived(String str, String str2, String str3, long j, CallType callType, String str4, KN_MCVDEO_PRIV_ANSWER_MODE answerMode);

    void onJsonObjectReceived(JSONObject jSONObject);

    void onJsonArrayReceived(JSONArray array);

    void onModeChanged(int i);

    void onClientModeUpdate(KN_CLIENT_MODE_UPDATE kN_CLIENT_MODE_UPDATE);

    void onKeyValueReceived(String str, String str2);

    void onListUpdate(String[] strArr, int[] iArr, int i);

    void onCallEvent(String str, long j, CallEventInfo callEventInfo);

    void onCallAlert(CallAlertData callAlertData);

    void onStarted();

    void onUserCheck(String str, KN_UserCheckInfo kN_UserCheckInfo);

    void onError(int i, String str);

    void onStopped();

    void onServiceStatus(ServiceStatus serviceStatus, boolean z);

    void onCallSupplInfo(long j, KN_CallSupplInfo kN_CallSupplInfo);

    void onCallStatus(long j, CallStatus callStatus, FloorStatus floorStatus, DisconnectReason disconnectReason, UserType userType, KN_CallSupplInfo kN_CallSupplInfo, short s);

    void onResult(int i);

    void onVideoTransmissionStatus(long j, CallStatus callStatus, KN_VIDEO_TRANSMISSION_STATUS kN_VIDEO_TRANSMISSION_STATUS, KN_VIDEO_TRANSMISSION_STATUS_REASON kN_VIDEO_TRANSMISSION_STATUS_REASON, UserType userType, int i, String str);

    void onCallInfo(long j, String str, String str2, String str3, int i, KN_CallSupplInfo kN_CallSupplInfo);

    void onJsonListUpdate(JSONArray array);

    void onFlagChanged(boolean z, int i, int i2);

    void onJsonResponse(int i, JSONObject jSONObject);

    void onJsonUpdate(JSONObject jSONObject);

    void onReady();

    void onRequestResult(RequestType requestType, ResultCode resultCode);

    void onReset();

    void onResultCode(String str, ResultCode resultCode);

    void onMessage(int i, String str);

    void onCodeReceived(int i);

    void onJsonNotification(JSONObject jSONObject);

    void onRefresh();

    void onRinging(long j, KN_RingingInfo kN_RingingInfo);

    void onCallReceived(String str, String str2, String str3, long calleeId, CallType callType, String str4, KN_CallSupplInfo kN_CallSupplInfo, short s);

    void onTextReceived(String str);

    void onVideoCallUpdated(String str, String str2, String str3, long j, CallType callType, String str4, KN_MCVDEO_PRIV_ANSWER_MODE answerMode);

    void onJsonArrayUpdate(JSONArray array);

    void onValueChanged(int i);

    void onCompleted();

    void onJsonArrayResponse(int i, JSONArray array);

    void onJsonObjectResponse(JSONObject jSONObject, int code);
}
