package obfuscated;

/**
 * Receives the platform events (logout, network up and down, wifi changes) that the platform agent
 * ActivityHolder raises; DroidApiManager registers one at construction and turns each event id into
 * its network or UI action.
 */
public interface ApiEventListener {
    void onReceiveEvent(int eventId, long callId);
}
