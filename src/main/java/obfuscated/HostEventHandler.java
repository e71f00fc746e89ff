package obfuscated;

/**
 * The host's event handler, registered through CallServiceHolder.setHostHandler and handed back by
 * getHostHandler.
 */
public interface HostEventHandler {
    /** The engine reported the user's session expired (CallServiceHolder.onAccessTokenExpired). */
    void onAccessTokenExpired();
}
