package obfuscated;

import android.content.Context;
import android.media.AudioManager;

import com.kn.jni.CdeApi;
import com.kn.jni.KN_CALL_TYPE;
import com.kn.jni.KN_CallDetail;
import com.kn.jni.KN_END_CALL_REASON_E;
import com.kn.jni.KN_ERROR;
import com.kn.jni.KN_SUPPL_SERV_CALL_TYPE;
import com.kn.jni.SWIGTYPE_p__KN_ERROR;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Places and releases calls in the CDE engine for CallsHandler: originations return the engine's
 * call id as a string, or null with the engine's error kept for getLastError. Call progress and
 * floor changes come back through the engine callbacks (ActivationController), not from here;
 * CallsHandler reports each call's end with onCallEnded.
 * The screen a call was started from (callScreen) is only logged.
 */
public class CallsManager implements CallsInterface {

    private static final String TAG = "com.fenmezo.calls.CallsManager";

    private static CallsManager instance;

    private KN_ERROR lastError = KN_ERROR.KN_SUCCESS;

    /** Calls placed here and not yet ended or rejected. */
    private final Set<Long> calls = Collections.synchronizedSet(new HashSet<Long>());

    public static synchronized CallsManager getInstance() {
        if (instance == null) {
            instance = new CallsManager();
        }
        return instance;
    }

    /** The engine's error for the last origination that returned null. */
    public KN_ERROR getLastError() {
        return lastError;
    }

    /** A call from the page's request: uri, callType, suppServCallType, isFullDuplexCall. */
    public String originateCall(JSONObject request) {
        try {
            Logger.info(TAG, "originateCall callScreen " + request.optInt("callScreen"));
            return originate(KN_CALL_TYPE.swigToEnum(request.getInt("callType")),
                    KN_SUPPL_SERV_CALL_TYPE.swigToEnum(request.getInt("suppServCallType")),
                    new String[] {request.getString("uri")}, request.optBoolean("isFullDuplexCall"));
        } catch (Exception e) {
            Logger.logException(TAG, e);
            lastError = KN_ERROR.KN_FAILURE;
            return null;
        }
    }

    public String originateAdhocCall(String[] uris, int callScreen) {
        Logger.info(TAG, "originateAdhocCall callScreen " + callScreen);
        return originate(KN_CALL_TYPE.KN_ADHOC_GROUP_CALL, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE, uris, false);
    }

    public String originatePreArrangedCall(String groupId, String name, int callScreen) {
        Logger.info(TAG, "originatePreArrangedCall " + name + " callScreen " + callScreen);
        return originate(KN_CALL_TYPE.KN_PRE_ARRANGED_GROUP_CALL, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE,
                new String[] {groupId}, false);
    }

    public String originateBroadcastCall(String groupId, String name, int callScreen) {
        Logger.info(TAG, "originateBroadcastCall " + name + " callScreen " + callScreen);
        return originate(KN_CALL_TYPE.KN_BROADCAST_GROUP_CALL, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE,
                new String[] {groupId}, false);
    }

    public String originateOneToOneCall(String uri, int callScreen, boolean isFullDuplexCall) {
        Logger.info(TAG, "originateOneToOneCall callScreen " + callScreen);
        return originate(KN_CALL_TYPE.KN_ONE_TO_ONE_PRIVATE_CALL, KN_SUPPL_SERV_CALL_TYPE.KN_SUPPL_SERV_CALL_TYPE_NONE,
                new String[] {uri}, isFullDuplexCall);
    }

    /** An instant personal alert (IPA) to one user. */
    public ResultCode sendPersonalAlertRequest(String uri, int callScreen) {
        Logger.info(TAG, "sendPersonalAlertRequest callScreen " + callScreen);
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_SendPersonalAlert(uri, error);
        return result(error);
    }

    private String originate(KN_CALL_TYPE callType, KN_SUPPL_SERV_CALL_TYPE suppServCallType, String[] uris, boolean fullDuplex) {
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        long callId = CdeApi.KN_OriginateCall(callType, suppServCallType, uris.length, uris, (short) (fullDuplex ? 1 : 0), error);
        lastError = KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(error));
        Logger.info(TAG, "KN_OriginateCall " + callType + " : " + lastError + " callId " + callId);
        if (lastError != KN_ERROR.KN_SUCCESS) {
            return null;
        }
        calls.add(callId);
        return Long.toString(callId);
    }

    private static ResultCode result(SWIGTYPE_p__KN_ERROR error) {
        return KN_ERROR.swigToEnum(CdeApi.get_enum_KN_ERROR(error)) == KN_ERROR.KN_SUCCESS
                ? ResultCode.ENUM_SUCCESS : ResultCode.ENUM_FAILURE;
    }

    /** The engine reports the call down (an end from the far side, or a failed setup): it is no longer placed. */
    public void onCallEnded(long callId) {
        calls.remove(callId);
    }

    @Override
    public boolean isInCall() {
        return !calls.isEmpty();
    }

    @Override
    public ResultCode dialNumber(String callId) {
        return holdCall(callId);
    }

    @Override
    public ResultCode holdCall(String callId) {
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_RequestFloor(Long.parseLong(callId), error);
        return result(error);
    }

    @Override
    public void startCall(String callId) {
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_ReleaseFloor(Long.parseLong(callId), error);
        Logger.info(TAG, "KN_ReleaseFloor " + callId + " : " + result(error));
    }

    @Override
    public void setSpeakerEnabled(boolean enabled) {
        AudioManager audioManager = (AudioManager) ActivityHolder.getInstance().getAppContext()
                .getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(enabled);
    }

    @Override
    public ResultCode createCallEvent(KN_CallDetail callDetail) {
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_EndCall(callDetail, error);
        calls.remove(callDetail.getCall_id());
        return result(error);
    }

    @Override
    public void sendDtmfTone(long callId, String digits) {
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_SendDTMF(callId, digits, error);
        Logger.info(TAG, "KN_SendDTMF " + callId + " : " + result(error));
    }

    @Override
    public ResultCode rejectCall(long callId) {
        SWIGTYPE_p__KN_ERROR error = CdeApi.new_KN_ERROR();
        CdeApi.KN_RejectCall(callId, error);
        calls.remove(callId);
        return result(error);
    }

    @Override
    public ResultCode endCallById(long callId) {
        KN_CallDetail callDetail = new KN_CallDetail();
        callDetail.setCall_id(callId);
        callDetail.setEndCallReason(KN_END_CALL_REASON_E.KN_END_CALL_REASON_NORMAL);
        callDetail.setReleaseCall((short) 1);
        return createCallEvent(callDetail);
    }
}
