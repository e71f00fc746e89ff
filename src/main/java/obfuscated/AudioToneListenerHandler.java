package obfuscated;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Takes the callbacks of the platform audio-PTT service's tone listener
 * (ICoreServiceAudioToneListener, known only by name, so MissionCriticalToneManager wraps this
 * handler in a dynamic proxy). Each callback is logged and answered with its type's default;
 * Object's own methods are answered for the proxy itself.
 */
public class AudioToneListenerHandler implements InvocationHandler {

    private static final AudioToneListenerHandler instance = new AudioToneListenerHandler();

    public static AudioToneListenerHandler getInstance() {
        return instance;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "AudioToneListener@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                break;
        }
        Logger.log("[MotoLex11ToneManager]", "Tone listener " + method.getName() + " " + Arrays.toString(args));
        Class<?> type = method.getReturnType();
        // A primitive return gets its zero value, read from a one-element array of that type.
        return (type.isPrimitive() && type != void.class) ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
