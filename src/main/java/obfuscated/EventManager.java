package obfuscated;

/**
 * Holds the page's emergency, alert and alert-tone callback: JavaScriptCallbacks registers itself
 * here when it is created.
 */
public class EventManager {
    private static final EventManager INSTANCE = new EventManager();
    private volatile JavaScriptCallback callback;

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(JavaScriptCallback callback) {
        this.callback = callback;
    }
}
