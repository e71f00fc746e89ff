package obfuscated;

/**
 * The host's event handler, registered through CallServiceHolder.setHostHandler and handed back by
 * getHostHandler.
 */
public interface HostEventHandler {
    /** The engine reported the user's session expired (CallServiceHolder.onAccessTokenExpired). */
    void onAccessTokenExpired();

    /** A call event for the host (MediaToneController: the call UI was brought up by a tone request). */
    void onCallEvent(CallEvent event);
}
