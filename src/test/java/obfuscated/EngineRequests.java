package obfuscated;

import com.kn.jni.CdeApiJNI;

/** Tests' helper: what the engine stand-in was asked. */
public final class EngineRequests {

    private EngineRequests() {
    }

    /** The last request of this name (its name and arguments), or null when none was made. */
    public static Object[] last(String name) {
        Object[] found = null;
        synchronized (CdeApiJNI.requests()) {
            for (Object[] r : CdeApiJNI.requests()) {
                if (name.equals(r[0])) found = r;
            }
        }
        return found;
    }
}
