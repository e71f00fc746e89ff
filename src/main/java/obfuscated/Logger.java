package obfuscated;

import android.util.Log;

/** Logging front end of the app; every line ends in android.util.Log. */
public class Logger {

    private static final String TAG = "Logger";

    public boolean CALLED;
    public static boolean CATEGORY;
    public static boolean CATEGORY_CALL;
    public static boolean CATEGORY_CALLBACK;
    public static boolean CATEGORY_CDE;
    public static boolean CATEGORY_FLOOR;
    public static boolean CATEGORY_LOGGING;
    public static boolean CATEGORY_SEND;
    public boolean COMPONENT_LOGIN;
    public static boolean COMPONENT_PTX_CONFIG;
    public boolean COMPONENT_TGSC;
    public static boolean CONFIG_CALLED;
    public static boolean DEFAULT_CATEGORY;
    public static boolean DEFAULT_LEVEL;
    public static boolean DEFAULT_MODULE;
    public static boolean DIRECTION_FROM_CDE;
    public static boolean DIRECTION_FROM_SERVER;
    public static boolean DIRECTION_TO_CDE;
    public static boolean DIRECTION_TO_SERVER;
    public static boolean DIR_CALL;
    public static boolean DIR_ENGINE_CALL;
    public static boolean DIR_ENGINE_RETURN;
    public static boolean DIR_RETURN;
    public boolean ENTRY_CONFIG;
    public boolean ENTRY_LOGIN;
    public static boolean EVENT;
    public boolean EXIT_CONFIG;
    public boolean EXIT_LOGIN;
    public static boolean FLAG_CONSOLE;
    public static boolean FLAG_TRACE;
    public static boolean KEY_LABEL;
    public static boolean KPI_LOG_TYPE;
    public static boolean KPI_PREFIX;
    public static String KPI_TAG;
    public static boolean LEVEL_CALL;
    public static boolean LEVEL_DEBUG;
    public static boolean LEVEL_ENGINE_CALL;
    public static boolean LEVEL_FAILURE;
    public static boolean LEVEL_INFO;
    public boolean LEVEL_PROTOCOL;
    public static boolean LEVEL_SUCCESS;
    public static boolean LEVEL_VERBOSE;
    public boolean LEVEL_WARNING;
    public static boolean LOG_CATEGORY;
    public static boolean LOG_LEVEL;
    public static boolean LOG_PREFIX;
    public static boolean LOG_TYPE;
    public static String MODULE;
    public static boolean MODULE_API;
    public boolean MODULE_CALL;
    public static boolean MODULE_CONFIG;
    public static boolean MODULE_ENGINE;
    public static boolean MODULE_PRESENCE;
    public static boolean MODULE_TGSC;
    public static boolean PREFIX;
    public boolean RETURNED_FAILURE;
    public static boolean RETURNED_FROM;
    public boolean RETURNED_SUCCESS;
    public static boolean RETURNED_TO;
    public static boolean RETURNED_VIA;
    public static boolean SEND_FROM;
    public static boolean SEND_TO;
    public static boolean SEND_VIA;
    public static boolean SEVERITY;
    public static boolean SOURCE;
    public static boolean STATUS_CALLED;
    public static boolean STATUS_FAILURE;
    public static boolean STATUS_REQUESTED;
    public static boolean STATUS_SUCCESS;
    public static boolean SUBSYSTEM;
    public static String SUB_FILE;
    public static String SUB_LOGGER;
    public static String SUB_OBSERVER;
    public static boolean SUB_RECEIVED;
    public static boolean TAG_CDE;
    public static boolean TAG_CDE_SEND;
    public static boolean TAG_SIP;
    public static boolean TIMING_CATEGORY;
    public static boolean TIMING_MODULE;
    public static boolean TIMING_SEVERITY;
    public static boolean TRACE_CATEGORY;
    public static boolean TYPE_EVENT;
    public boolean TYPE_GENERAL;

    private static Object logger;

    public static void apiTrace(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "apiTrace(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void debug(String a0, String a1) {
        Log.d(TAG, "debug(" + a0 + ", " + a1 + ")");
    }

    public static void error(String a0, Object a1) {
        Log.d(TAG, "error(" + a0 + ", " + a1 + ")");
    }

    public static void event(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "event(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public void exception(String a0, Exception a1) {
        Log.d(TAG, "exception(" + a0 + ", " + a1 + ")");
    }

    public static void f(String a0, String a1) {
        Log.d(TAG, "f(" + a0 + ", " + a1 + ")");
    }

    public static void g(String a0, Exception a1) {
        Log.d(TAG, "g(" + a0 + ", " + a1 + ")");
    }

    public static Object getLogger(Object a0) {
        return logger;
    }

    public static void info(String a0, String a1) {
        Log.d(TAG, "info(" + a0 + ", " + a1 + ")");
    }

    public static void log(String a0, String a1) {
        Log.d(TAG, "log(" + a0 + ", " + a1 + ")");
    }

    public static void log(String a0, String a1, Object[] a2) {
        Log.d(TAG, "log(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void logCategorized(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "logCategorized(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void logDetailed(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "logDetailed(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void logDetailed(Object a0, Object a1, Object a2, String a3, Object a4) {
        Log.d(TAG, "logDetailed(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ")");
    }

    public static void logError(String a0, String a1) {
        Log.d(TAG, "logError(" + a0 + ", " + a1 + ")");
    }

    public static void logError(String a0, String a1, Object a2) {
        Log.d(TAG, "logError(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void logEvent(Object a0, String a1, Object a2, String a3) {
        Log.d(TAG, "logEvent(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void logException(String a0, InterruptedException a1) {
        Log.d(TAG, "logException(" + a0 + ", " + a1 + ")");
    }

    public static void logFlow(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "logFlow(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void logPrefixed(Object a0, String a1, Object a2, String a3) {
        Log.d(TAG, "logPrefixed(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public void logTimeZone(String a0) {
        Log.d(TAG, "logTimeZone(" + a0 + ")");
    }

    public static void logWithCategory(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "logWithCategory(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void logWithFlags(Object a0, String a1, Object a2, String a3) {
        Log.d(TAG, "logWithFlags(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void print(String a0, String a1) {
        Log.d(TAG, "print(" + a0 + ", " + a1 + ")");
    }

    public static void print(String a0, String a1, Object a2) {
        Log.d(TAG, "print(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public void record(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "record(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void trace(String a0, String a1) {
        Log.d(TAG, "trace(" + a0 + ", " + a1 + ")");
    }

    public static void verbose(String a0, String a1) {
        Log.d(TAG, "verbose(" + a0 + ", " + a1 + ")");
    }

    public static void warn(String a0, String a1) {
        Log.d(TAG, "warn(" + a0 + ", " + a1 + ")");
    }
}
