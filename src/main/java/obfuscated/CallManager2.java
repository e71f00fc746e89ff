/*
 * Declares the call control operations: reading the current and pending call, the state and the
 * last event, then creating, finding, starting, dialing, holding, transferring, sending tones to,
 * cancelling, rejecting and ending calls. Some methods take a String call id and others a long, so
 * callers must pass the type each method declares.
 */
package obfuscated;

import com.kn.jni.KN_CallDetail;

public interface CallManager2 {

    KeyConfig getCurrentCall();

    KeyConfig getPendingCall();

    int getCallState();

    ResultCode getLastCallEvent();

    ResultCode createCallEvent(KN_CallDetail callDetail);

    KeyConfig findCall(String callId);

    ResultCode startCall(String callId);

    ResultCode dialNumber(String number);

    void setSpeakerEnabled(boolean enabled);

    void hangUp();

    boolean isInCall();

    ResultCode endCallById(long callId);

    ResultCode holdCall(String callId);

    ResultCode transferCall(String callId, long target);

    ResultCode sendDtmfTone(long callId, String tone);

    ResultCode cancelCall(String callId);

    ResultCode rejectCall(long callId);

    KeyConfig createCall(CallType type);

    ResultCode startGroupCall(String groupId);

    int getActiveCallCount();

}
