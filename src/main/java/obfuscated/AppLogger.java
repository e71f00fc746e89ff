package obfuscated;

/** Logging front end of the UI code: the {@link Logger} calls under the labels this code uses. */
public final class AppLogger extends Logger {

    public static final String CATEGORY = "CATEGORY";
    public static final String LEVEL_ERROR = "LEVEL_ERROR";
    public static final String LEVEL_INFO = "LEVEL_INFO";
    public static final String MODULE = "MODULE";
    public static final String TAG_CALL = "TAG_CALL";
    public static final String TAG_UI = "TAG_UI";
    public static final String TAG_USER_CHECK = "TAG_USER_CHECK";
    public static final String TYPE_CALLBACK = "TYPE_CALLBACK";
    public static final String TYPE_INCOMING = "TYPE_INCOMING";
    public static final String TYPE_OUTGOING = "TYPE_OUTGOING";
    public static final String category = "CALLBACK";
    public static final String level = "INFO";
    public static final String tag = "UI";

    private AppLogger() {
    }

    public static void error(String tag, String msg, Exception e) {
        write(android.util.Log.ERROR, tag, msg, e);
    }
}
