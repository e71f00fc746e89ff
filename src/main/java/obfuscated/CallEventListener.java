/*
 * Declares the callbacks an implementer gets for call status changes, supplementary call
 * information, raw JSON events and incoming calls. Every callback except the JSON one carries a
 * numeric call id.
 */
package obfuscated;

import com.kn.jni.KN_CallSupplInfo;

import org.json.JSONObject;

public interface CallEventListener {

    void onCallStatusChanged(long callId, CallStatus status, FloorStatus floorStatus, DisconnectReason disconnectReason, UserType userTypeFromJNI, KN_CallSupplInfo supplInfo, short shorttemp);

    void onCallSupplInfo(long callId, KN_CallSupplInfo supplInfo);

    void onJsonEvent(JSONObject eventData);

    void onCallIncoming(long callId, String callerName, String callerNumber, String callInfo, int callerType, KN_CallSupplInfo supplInfo);
}
