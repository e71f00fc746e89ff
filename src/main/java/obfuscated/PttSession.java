package obfuscated;

/**
 * The session with the MOS accessory. BluetoothServer hands it each message read from the socket
 * ("ET=<event>;SI=<session>;VI=<version>;"); it keeps the last event type and the session and version
 * ids, which every request and acknowledgement sent back carries.
 */
public class PttSession {
    public static final String TAG = "com.mos.bluetooth.MOSPttSession";
    public static final PttSession INSTANCE = new PttSession();

    public String eventType;
    public String siValue = "";
    public String viValue = "";

    public static PttSession getInstance() {
        return INSTANCE;
    }

    /**
     * Parses one message. The read buffer is longer than the message, so only the first bytesRead
     * characters count. A message without an ET field leaves no event type.
     */
    public synchronized void onDataReceived(String data, int bytesRead) {
        eventType = null;
        if (data == null || bytesRead <= 0) {
            return;
        }
        String message = data.substring(0, Math.min(bytesRead, data.length())).trim();
        Logger.log(TAG, "----- onDataReceived() >> " + message);
        for (String field : message.split(";")) {
            int eq = field.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = field.substring(0, eq).trim();
            String value = field.substring(eq + 1).trim();
            if (key.equals("ET")) {
                eventType = value;
            } else if (key.equals("SI")) {
                siValue = value;
            } else if (key.equals("VI")) {
                viValue = value;
            }
        }
    }

    public synchronized String getEventType() {
        return eventType;
    }

    public synchronized String getSiValue() {
        return siValue;
    }

    public synchronized String getViValue() {
        return viValue;
    }
}
