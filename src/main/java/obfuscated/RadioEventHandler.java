package obfuscated;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Receives the MotoLex audio PTT service's listener callbacks (ICoreServiceAudioPttListener, made
 * with a java.lang.reflect.Proxy in MotoLexPTTDevices.registerRadioEvents). The radio's PTT
 * control state is read when needed (MotoLexPTTDevices.isRadioActive), so a callback is logged.
 */
public class RadioEventHandler implements InvocationHandler {
    private static RadioEventHandler instance;

    public static synchronized RadioEventHandler getInstance() {
        if (instance == null) {
            instance = new RadioEventHandler();
        }
        return instance;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? (Object) (proxy == args[0])
                    : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : toString();
        }
        Logger.log("RadioEventHandler", "radio event " + method.getName() + " " + Arrays.toString(args));
        return null;
    }
}
