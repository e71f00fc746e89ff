package obfuscated;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the page bridges register: the engine life-cycle callback (JsCallbackDispatcher) and the
 * message store listeners (JsMediaBridge).
 */
public class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public LifeCycleCallback lifeCycleCallback = null;
    public final CopyOnWriteArrayList<JsCallbackListener> listeners = new CopyOnWriteArrayList<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    /** A later registration replaces the earlier one. */
    public void registerCallback(LifeCycleCallback callback) {
        lifeCycleCallback = callback;
    }

    public void addListener(JsCallbackListener listener) {
        listeners.add(listener);
    }
}
