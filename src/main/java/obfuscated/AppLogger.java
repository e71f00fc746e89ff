package obfuscated;

import android.util.Log;

/** Logging front end used by the UI code; every line ends in android.util.Log. */
public class AppLogger {

    private static final String TAG = "AppLogger";

    public static boolean CATEGORY;
    public static boolean LEVEL_ERROR;
    public static boolean LEVEL_INFO;
    public static boolean MODULE;
    public static boolean TAG_CALL;
    public static boolean TAG_UI;
    public boolean TAG_USER_CHECK;
    public static boolean TYPE_CALLBACK;
    public static boolean TYPE_INCOMING;
    public static boolean TYPE_OUTGOING;
    public static boolean category;
    public static boolean level;
    public static boolean tag;


    public static void debug(String a0, String a1) {
        Log.d(TAG, "debug(" + a0 + ", " + a1 + ")");
    }

    public static void error(String a0, String a1) {
        Log.d(TAG, "error(" + a0 + ", " + a1 + ")");
    }

    public static void error(String a0, String a1, Exception a2) {
        Log.d(TAG, "error(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void info(String a0, String a1) {
        Log.d(TAG, "info(" + a0 + ", " + a1 + ")");
    }

    public static void log(String a0, String a1) {
        Log.d(TAG, "log(" + a0 + ", " + a1 + ")");
    }
}
