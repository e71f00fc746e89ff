package obfuscated;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives call status, contact and user-check events for the page (JsCallbackBridge implements
 * it and registers through EventBusRegistry); CallsHandler reports its call events to it.
 */
public interface CallStatusListener {
    void onCallIncoming(JSONArray data);

    void onCallDialing(JSONObject data);

    void onMakeCallSuccess(JSONObject data);

    void onCallRinging(JSONObject data);

    void onCallConnected(JSONObject data);

    void onCallDisconnected(JSONObject data);

    void onReconnectingCall(JSONObject data);

    void onReconnectingComplete(JSONObject data);

    void onReconnectingParticipant(JSONObject data);

    void onEndCallCompleted(ResultCode errorCode);

    void onCallInfoChange(JSONObject data);

    void onAnswerCall(JSONObject data);

    void onPhoneBookFailure(JSONObject data);

    void onDiscreteListeningFailure(JSONObject data);

    void onDiscreteListeningSuccess(JSONObject data);

    void onFetchUserCheckSuccess(int data);

    void onFetchUserCheckFailure(int data);

    void onSetTUStateSuccess(JSONObject data);

    void onSetTUStateFailure(JSONObject data);

    void onPttKeyPressed(JSONArray data);

    void onUpdateFloorStatus(JSONObject data);

    void onTalkerChanged(JSONObject data);

    void updateCallInfoForLed(JSONObject data);

    void onAmbientCallDisconnectInfo(AmbientCallInfo data);

    void onPttKeyReleased(JSONArray data);

    void onEndKey();
}
