package obfuscated;

/**
 * OkHttp's Util, with the one member the library copies call.
 */
public final class Util {
    private Util() {
    }

    /** Throws t, checked or not, without declaring it. */
    public static void sneakyRethrow(Throwable t) {
        Util.<Error>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
