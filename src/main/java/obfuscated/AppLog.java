package obfuscated;

import android.util.Log;

/** Logging front end used by the engine-facing code; every line ends in android.util.Log. */
public class AppLog {

    private static final String TAG = "AppLog";

    public static boolean A;
    public static String ACTIVATION;
    public static String APP;
    public static String CALLED;
    public static boolean CATEGORY_BEARER;
    public static boolean CATEGORY_CDE;
    public static boolean CATEGORY_CDE_RESULT;
    public static boolean CATEGORY_ENGINE;
    public static boolean CATEGORY_FETCH;
    public static boolean CATEGORY_GENERIC;
    public static boolean CATEGORY_MAP;
    public static boolean CATEGORY_PROFILE;
    public static boolean CATEGORY_SESSION;
    public static boolean CDE_CALLBACK;
    public static String CONFIG;
    public static boolean CONFIG_CALLED;
    public static String CONFIG_CALLER;
    public static boolean CONFIG_RETURNED;
    public static String CONFIG_SOURCE;
    public static boolean CONTROLLER_LAYER;
    public static boolean D;
    public static boolean DIRECTION_CALLED;
    public static boolean DIRECTION_ENGINE_REQUEST;
    public static boolean DIRECTION_ENGINE_RESPONSE;
    public static boolean DIRECTION_REQUEST;
    public static boolean DIRECTION_RESPONSE;
    public static boolean DIRECTION_RETURNED;
    public static boolean DIR_RETURNED;
    public static boolean DIR_SEND;
    public static boolean DST_APP;
    public static boolean DST_UI;
    public boolean EVENT_CALL;
    public static boolean EVENT_DETAIL;
    public boolean EVENT_FAILURE;
    public static String EVENT_REQUEST;
    public boolean EVENT_RETURN;
    public static boolean EVT_CALLED;
    public static boolean EVT_CALLED_LOCAL;
    public static boolean EVT_RETURNED_ERROR;
    public static boolean EVT_RETURNED_OK;
    public static boolean FILE_DISTRIBUTION_EVENT;
    public static boolean FILE_DISTRIBUTION_MODULE;
    public static boolean FLOW_ACTIVATION_CALL;
    public static boolean FLOW_ACTIVATION_RETURN;
    public static boolean FLOW_CALL;
    public static boolean FLOW_RETURN;
    public static boolean G;
    public static boolean GENERIC_INFO;
    public static String INFO;
    public static String LAYER_ACTIVATION;
    public static String LAYER_CDE_CALL;
    public static String LAYER_CDE_RETURN;
    public static String LEVEL_CALL;
    public static String LEVEL_DEBUG;
    public static boolean LEVEL_DEFAULT;
    public static String LEVEL_ENGINE_CALL;
    public static boolean LEVEL_ERROR;
    public static String LEVEL_FAILURE;
    public static boolean LEVEL_HIGH;
    public static boolean LEVEL_INFO;
    public static boolean LEVEL_LOW;
    public static boolean LEVEL_MEDIUM;
    public static String LEVEL_SUCCESS;
    public static String LEVEL_WARN;
    public static boolean LOG_CALLED;
    public static boolean LOG_CALLED_APP;
    public static boolean MODULE;
    public static boolean NATIVE_LAYER;
    public static boolean P;
    public static String RETURNED;
    public static boolean SOURCE_CDE;
    public static boolean SOURCE_CLIENT;
    public static boolean SOURCE_CONFIG;
    public boolean SOURCE_ENGINE;
    public static boolean SRC_APP;
    public static boolean SRC_ENGINE;
    public static boolean SRC_NATIVE;
    public static boolean SRC_PROFILE;
    public static boolean SRC_SUBSCRIBER;
    public static String STARTED;
    public static String STATUS_CALLED;
    public static String STATUS_FAILURE;
    public static String STATUS_REQUEST;
    public static String STATUS_SUCCESS;
    public static boolean TAG_CALLBACK;
    public static boolean TAG_CDE;
    public static boolean TAG_CDE_API;
    public static boolean TAG_CDE_REQUEST;
    public static boolean TAG_CDE_RESPONSE;
    public static boolean TAG_DEBUG;
    public static boolean TAG_GROUPS;
    public static boolean TAG_GROUPSMANAGER;
    public static boolean TAG_JNI;
    public static boolean TAG_MAP_API;
    public static boolean TAG_TELSEC;
    public static boolean TAG_WARNING;
    public boolean TARGET_HEARTBEAT;
    public boolean TARGET_RESULT;
    public boolean TARGET_SUBSCRIPTION;
    public boolean TARGET_WIFI_REQUEST;
    public boolean TARGET_WIFI_RESPONSE;
    public static boolean TIMESTAMP_FORMAT;
    public static String TRACE_CALLED;
    public static boolean TRACE_LEVEL_REQUEST;
    public static boolean TRACE_LEVEL_RESULT;
    public static boolean TRACE_LEVEL_TOKEN_REQUEST;
    public static boolean TRACE_LEVEL_TOKEN_RESULT;
    public static String TRACE_MODULE_CDE;
    public static String TRACE_MODULE_RESPONSE;
    public static String TRACE_MODULE_TOKEN;
    public static String TRACE_RETURNED;
    public static String TRACE_RETURNED_ERROR;
    public static String TRACE_TOKEN_CALLED;
    public static boolean UI_LAYER;
    public static boolean W;
    public static String WARNING;

    private static boolean sessionActive;
    private static boolean loggingEnabled;

    public static void d(String a0, String a1) {
        Log.d(TAG, "d(" + a0 + ", " + a1 + ")");
    }

    public static void debug(String a0, String a1) {
        Log.d(TAG, "debug(" + a0 + ", " + a1 + ")");
    }

    public static void debug(String a0, String a1, Exception a2) {
        Log.d(TAG, "debug(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void error(String a0, String a1) {
        Log.d(TAG, "error(" + a0 + ", " + a1 + ")");
    }

    public static void error(String a0, String a1, String a2) {
        Log.d(TAG, "error(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void event(Object a0, String a1, Object a2, String a3) {
        Log.d(TAG, "event(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void exception(String a0, Exception a1) {
        Log.d(TAG, "exception(" + a0 + ", " + a1 + ")");
    }

    public static void f(String a0, String a1) {
        Log.d(TAG, "f(" + a0 + ", " + a1 + ")");
    }

    public static void info(String a0, String a1) {
        Log.d(TAG, "info(" + a0 + ", " + a1 + ")");
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }

    public static void kpi(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "kpi(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void log(String a0, String a1) {
        Log.d(TAG, "log(" + a0 + ", " + a1 + ")");
    }

    public static void logDebug(String a0, String a1) {
        Log.d(TAG, "logDebug(" + a0 + ", " + a1 + ")");
    }

    public static void logError(String a0, Object a1) {
        Log.d(TAG, "logError(" + a0 + ", " + a1 + ")");
    }

    public static void logError(String a0, String a1, String a2) {
        Log.d(TAG, "logError(" + a0 + ", " + a1 + ", " + a2 + ")");
    }

    public static void logEvent(Object a0, Object a1, Object a2, String a3) {
        Log.d(TAG, "logEvent(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void logException(String a0, Object a1) {
        Log.d(TAG, "logException(" + a0 + ", " + a1 + ")");
    }

    public static void returnLog(String a0, String a1) {
        Log.d(TAG, "returnLog(" + a0 + ", " + a1 + ")");
    }

    public static void setLoggingEnabled(boolean a0) {
        loggingEnabled = a0;
    }

    public static void startNewSession(Object a0, Object a1) {
        Log.d(TAG, "startNewSession(" + a0 + ", " + a1 + ")");
    }

    public static void trace(String a0, String a1, String a2, String a3) {
        Log.d(TAG, "trace(" + a0 + ", " + a1 + ", " + a2 + ", " + a3 + ")");
    }

    public static void warn(String a0, String a1) {
        Log.d(TAG, "warn(" + a0 + ", " + a1 + ")");
    }
}
