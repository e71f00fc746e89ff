package obfuscated;

/**
 * Sends the replies of the external event interface (the "mobile API", PocMisc.processEeiEvents) back
 * to the accessory. They use the "KEY=value;" wire format of the MOS accessory protocol, so they go out
 * through the MOS Bluetooth server when it runs; otherwise they are only logged. The target names the
 * receiver; "" is the connected one, the only one the server has.
 * It also hands the page's call status listener (JsCallbackBridge) to CallsHandler.
 */
public class EventBusRegistry {
    public static final String TAG = "EventBusRegistry";
    public static final EventBusRegistry INSTANCE = new EventBusRegistry();

    public static EventBusRegistry getInstance() {
        return INSTANCE;
    }

    /** CallsHandler reports its call events to this listener. */
    public void registerCallListener(CallStatusListener listener) {
        CallsHandler.getInstance().setUiNotifier(listener);
    }

    /** Sends the first length characters of the message. */
    public void sendEvent(String target, String message, int length) {
        BluetoothServer server = BluetoothServer.getInstance();
        if (server == null || message == null) {
            Logger.log(TAG, "sendEvent: no accessory link; not sent: " + message);
            return;
        }
        String event = message.substring(0, Math.min(length, message.length()));
        Logger.log(TAG, "sendEvent to '" + target + "': " + event);
        server.write(event.getBytes());
    }
}
