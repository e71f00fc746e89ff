package obfuscated;

/**
 * Told by WiredHeadsetplugReciever when a wired headset is plugged in or out.
 */
public interface EarPieceStateObserver {

    void onStateChanged(WiredHeadsetState state);
}
