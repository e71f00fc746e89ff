package obfuscated;

import com.fenmezo.jni.JNIBridge;

/**
 * Carries KAP accessory traffic into the engine, which speaks the accessory protocol: raw messages read
 * from the accessory, the connection state of the accessory link and the app's own accessory events
 * all go through the platform event bridge (JNIBridge) with the event id the caller gives. It remembers
 * the link the last message came on, which is where the engine's answers go.
 */
public class KapEventBus {
    /** The link an accessory message came on. */
    public enum EventSource {
        BT,
        USB
    }

    public static final KapEventBus INSTANCE = new KapEventBus();

    public volatile int currentTarget = EventSource.BT.ordinal();

    public static KapEventBus getInstance() {
        return INSTANCE;
    }

    public int getCurrentTarget() {
        return currentTarget;
    }

    /** A message with no accessory link (the app's own, or a mobile-API event), with one numeric argument. */
    public void postEvent(int eventId, String data, int value) {
        AppLog.log("KapEventBus", "postEvent " + eventId + " value " + value);
        JNIBridge.receivedEventString(eventId, data, "", value);
    }

    /** A message read from the accessory, length bytes long. */
    public void dispatchKapEvent(int eventId, String message, int length, EventSource source) {
        AppLog.log("KapEventBus", "dispatchKapEvent " + eventId + " from " + source + ": " + message);
        currentTarget = source.ordinal();
        JNIBridge.receivedEventString(eventId, message, String.valueOf(currentTarget), length);
    }

    /** The state of the accessory link on the given target. */
    public void sendConnectionStatus(int eventId, int target, int status) {
        AppLog.log("KapEventBus", "sendConnectionStatus " + eventId + " target " + target + " status " + status);
        currentTarget = target;
        JNIBridge.receivedEventString(eventId, "", String.valueOf(target), status);
    }
}
