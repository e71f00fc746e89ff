package obfuscated;

import com.kn.jni.KN_CallDetail;

/**
 * The app's call service, registered under ENUM_CALLS_INTERFACE (CallsManager serves it). Call ids
 * are the engine's; floor requests and releases take them as strings, the way CallsHandler keeps
 * them for the page.
 */
public interface CallsInterface {
    /** Whether a call placed or answered through this service is still up. */
    boolean isInCall();

    /** Asks the engine for the floor (CallsHandler.checkFloorRequestOverload). */
    ResultCode dialNumber(String callId);

    /** Asks the engine for the floor (CallsHandler.requestFloor). */
    ResultCode holdCall(String callId);

    /** Gives the floor back (CallsHandler.releaseFloor). */
    void startCall(String callId);

    void setSpeakerEnabled(boolean enabled);

    /** Ends the call the detail names, with its end reason. */
    ResultCode createCallEvent(KN_CallDetail callDetail);

    void sendDtmfTone(long callId, String digits);

    ResultCode rejectCall(long callId);

    ResultCode endCallById(long callId);
}
