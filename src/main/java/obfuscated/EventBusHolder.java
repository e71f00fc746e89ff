package obfuscated;

/**
 * Holds the page's location callback: GeoLocationBridge registers itself when it is created
 * (at the start, PocApplication.onCreate).
 */
public class EventBusHolder {
    private static final EventBusHolder INSTANCE = new EventBusHolder();
    private volatile LocationListener listener;

    public static EventBusHolder getInstance() {
        return INSTANCE;
    }

    public void register(LocationListener listener) {
        this.listener = listener;
    }
}
