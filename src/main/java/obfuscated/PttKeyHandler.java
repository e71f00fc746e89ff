package obfuscated;

import android.view.KeyEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Receives the key events of the MotoLex PUI key listener, a vendor interface that
 * MotoLexPTTDevices.registerPTTKeyEvents implements with a java.lang.reflect.Proxy. Each KeyEvent
 * argument goes to PttKeyHandler2 as the vendor's PTT button down or up action.
 */
public class PttKeyHandler implements InvocationHandler {
    private static PttKeyHandler instance;

    public static synchronized PttKeyHandler getInstance() {
        if (instance == null) {
            instance = new PttKeyHandler();
        }
        return instance;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            // hashCode, equals and toString of the proxy itself
            return method.getName().equals("equals") ? (Object) (proxy == args[0])
                    : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : toString();
        }
        Logger.log("PttKeyHandler", "PUI event " + method.getName());
        for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof KeyEvent) {
                KeyEvent event = (KeyEvent) arg;
                String action = event.getAction() == KeyEvent.ACTION_DOWN
                        ? "com.zalvidor.intent.action.ACTION_PTT_BUTTON_DOWN" : "com.zalvidor.intent.action.ACTION_PTT_BUTTON_UP";
                PttKeyHandler2.getInstance().handleKeyEvent(DroidApiManager.getAppContext(), null, action, event);
            }
        }
        return null;
    }
}
