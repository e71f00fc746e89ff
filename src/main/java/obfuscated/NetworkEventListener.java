/*
 * Listener with one callback for each network state change, each given a NetworkEvent.
 */
package obfuscated;

public interface NetworkEventListener extends Listener {
    void onConnected(NetworkEvent event);

    void onDisconnected(NetworkEvent event);

    void onSuspended(NetworkEvent event);

    void onResumed(NetworkEvent event);

    void onLosing(NetworkEvent event);

    void onLost(NetworkEvent event);
}
