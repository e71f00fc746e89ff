package obfuscated;

import android.content.Context;
import android.util.Log;

/**
 * Logging front end of the engine-facing code: the {@link Logger} calls under the names and
 * labels this code uses, plus the switch and the file session of the whole log.
 */
public final class AppLog extends Logger {

    public static final String A = "A";
    public static final String ACTIVATION = "ACTIVATION";
    public static final String APP = "APP";
    public static final String CALLED = "CALLED";
    public static final String CATEGORY_BEARER = "CATEGORY_BEARER";
    public static final String CATEGORY_CDE = "CATEGORY_CDE";
    public static final String CATEGORY_CDE_RESULT = "CATEGORY_CDE_RESULT";
    public static final String CATEGORY_ENGINE = "CATEGORY_ENGINE";
    public static final String CATEGORY_FETCH = "CATEGORY_FETCH";
    public static final String CATEGORY_GENERIC = "CATEGORY_GENERIC";
    public static final String CATEGORY_MAP = "CATEGORY_MAP";
    public static final String CATEGORY_PROFILE = "CATEGORY_PROFILE";
    public static final String CATEGORY_SESSION = "CATEGORY_SESSION";
    public static final String CDE_CALLBACK = "CDE_CALLBACK";
    public static final String CONFIG = "CONFIG";
    public static final String CONFIG_CALLED = "CONFIG_CALLED";
    public static final String CONFIG_CALLER = "CONFIG_CALLER";
    public static final String CONFIG_RETURNED = "CONFIG_RETURNED";
    public static final String CONFIG_SOURCE = "CONFIG_SOURCE";
    public static final String CONTROLLER_LAYER = "CONTROLLER_LAYER";
    public static final String D = "D";
    public static final String DIRECTION_CALLED = "DIRECTION_CALLED";
    public static final String DIRECTION_ENGINE_REQUEST = "DIRECTION_ENGINE_REQUEST";
    public static final String DIRECTION_ENGINE_RESPONSE = "DIRECTION_ENGINE_RESPONSE";
    public static final String DIRECTION_REQUEST = "DIRECTION_REQUEST";
    public static final String DIRECTION_RESPONSE = "DIRECTION_RESPONSE";
    public static final String DIRECTION_RETURNED = "DIRECTION_RETURNED";
    public static final String DIR_RETURNED = "DIR_RETURNED";
    public static final String DIR_SEND = "DIR_SEND";
    public static final String DST_APP = "DST_APP";
    public static final String DST_UI = "DST_UI";
    public static final String EVENT_CALL = "EVENT_CALL";
    public static final String EVENT_DETAIL = "EVENT_DETAIL";
    public static final String EVENT_FAILURE = "EVENT_FAILURE";
    public static final String EVENT_REQUEST = "EVENT_REQUEST";
    public static final String EVENT_RETURN = "EVENT_RETURN";
    public static final String EVT_CALLED = "EVT_CALLED";
    public static final String EVT_CALLED_LOCAL = "EVT_CALLED_LOCAL";
    public static final String EVT_RETURNED_ERROR = "EVT_RETURNED_ERROR";
    public static final String EVT_RETURNED_OK = "EVT_RETURNED_OK";
    public static final String FILE_DISTRIBUTION_EVENT = "FILE_DISTRIBUTION_EVENT";
    public static final String FILE_DISTRIBUTION_MODULE = "FILE_DISTRIBUTION_MODULE";
    public static final String FLOW_ACTIVATION_CALL = "FLOW_ACTIVATION_CALL";
    public static final String FLOW_ACTIVATION_RETURN = "FLOW_ACTIVATION_RETURN";
    public static final String FLOW_CALL = "FLOW_CALL";
    public static final String FLOW_RETURN = "FLOW_RETURN";
    public static final String G = "G";
    public static final String GENERIC_INFO = "GENERIC_INFO";
    public static final String INFO = "INFO";
    public static final String LAYER_ACTIVATION = "LAYER_ACTIVATION";
    public static final String LAYER_CDE_CALL = "LAYER_CDE_CALL";
    public static final String LAYER_CDE_RETURN = "LAYER_CDE_RETURN";
    public static final String LEVEL_CALL = "LEVEL_CALL";
    public static final String LEVEL_DEBUG = "LEVEL_DEBUG";
    public static final String LEVEL_DEFAULT = "LEVEL_DEFAULT";
    public static final String LEVEL_ENGINE_CALL = "LEVEL_ENGINE_CALL";
    public static final String LEVEL_ERROR = "LEVEL_ERROR";
    public static final String LEVEL_FAILURE = "LEVEL_FAILURE";
    public static final String LEVEL_HIGH = "LEVEL_HIGH";
    public static final String LEVEL_INFO = "LEVEL_INFO";
    public static final String LEVEL_LOW = "LEVEL_LOW";
    public static final String LEVEL_MEDIUM = "LEVEL_MEDIUM";
    public static final String LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static final String LEVEL_WARN = "LEVEL_WARN";
    public static final String LOG_CALLED = "LOG_CALLED";
    public static final String LOG_CALLED_APP = "LOG_CALLED_APP";
    public static final String MODULE = "MODULE";
    public static final String NATIVE_LAYER = "NATIVE_LAYER";
    public static final String P = "P";
    public static final String RETURNED = "RETURNED";
    public static final String SOURCE_CDE = "SOURCE_CDE";
    public static final String SOURCE_CLIENT = "SOURCE_CLIENT";
    public static final String SOURCE_CONFIG = "SOURCE_CONFIG";
    public static final String SOURCE_ENGINE = "SOURCE_ENGINE";
    public static final String SRC_APP = "SRC_APP";
    public static final String SRC_ENGINE = "SRC_ENGINE";
    public static final String SRC_NATIVE = "SRC_NATIVE";
    public static final String SRC_PROFILE = "SRC_PROFILE";
    public static final String SRC_SUBSCRIBER = "SRC_SUBSCRIBER";
    public static final String STARTED = "STARTED";
    public static final String STATUS_CALLED = "STATUS_CALLED";
    public static final String STATUS_FAILURE = "STATUS_FAILURE";
    public static final String STATUS_REQUEST = "STATUS_REQUEST";
    public static final String STATUS_SUCCESS = "STATUS_SUCCESS";
    public static final String TAG_CALLBACK = "TAG_CALLBACK";
    public static final String TAG_CDE = "TAG_CDE";
    public static final String TAG_CDE_API = "TAG_CDE_API";
    public static final String TAG_CDE_REQUEST = "TAG_CDE_REQUEST";
    public static final String TAG_CDE_RESPONSE = "TAG_CDE_RESPONSE";
    public static final String TAG_DEBUG = "TAG_DEBUG";
    public static final String TAG_GROUPS = "TAG_GROUPS";
    public static final String TAG_GROUPSMANAGER = "TAG_GROUPSMANAGER";
    public static final String TAG_JNI = "TAG_JNI";
    public static final String TAG_MAP_API = "TAG_MAP_API";
    public static final String TAG_TELSEC = "TAG_TELSEC";
    public static final String TAG_WARNING = "TAG_WARNING";
    public static final String TARGET_HEARTBEAT = "TARGET_HEARTBEAT";
    public static final String TARGET_RESULT = "TARGET_RESULT";
    public static final String TARGET_SUBSCRIPTION = "TARGET_SUBSCRIPTION";
    public static final String TARGET_WIFI_REQUEST = "TARGET_WIFI_REQUEST";
    public static final String TARGET_WIFI_RESPONSE = "TARGET_WIFI_RESPONSE";
    public static final String TRACE_CALLED = "TRACE_CALLED";
    public static final String TRACE_LEVEL_REQUEST = "TRACE_LEVEL_REQUEST";
    public static final String TRACE_LEVEL_RESULT = "TRACE_LEVEL_RESULT";
    public static final String TRACE_LEVEL_TOKEN_REQUEST = "TRACE_LEVEL_TOKEN_REQUEST";
    public static final String TRACE_LEVEL_TOKEN_RESULT = "TRACE_LEVEL_TOKEN_RESULT";
    public static final String TRACE_MODULE_CDE = "TRACE_MODULE_CDE";
    public static final String TRACE_MODULE_RESPONSE = "TRACE_MODULE_RESPONSE";
    public static final String TRACE_MODULE_TOKEN = "TRACE_MODULE_TOKEN";
    public static final String TRACE_RETURNED = "TRACE_RETURNED";
    public static final String TRACE_RETURNED_ERROR = "TRACE_RETURNED_ERROR";
    public static final String TRACE_TOKEN_CALLED = "TRACE_TOKEN_CALLED";
    public static final String UI_LAYER = "UI_LAYER";
    public static final String W = "W";
    public static final String WARNING = "WARNING";
    public static final java.text.SimpleDateFormat TIMESTAMP_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US);

    private AppLog() {
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void logDebug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg, Exception e) {
        write(Log.DEBUG, tag, msg, e);
    }

    /** A line logged when a request returns. */
    public static void returnLog(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void error(String tag, String msg, Object detail) {
        print(tag, msg, detail);
    }

    public static void kpi(Object area, Object kind, Object group, String msg) {
        labelled(Log.INFO, area, kind, group, msg);
    }

    public static void setLoggingEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isSessionActive() {
        return hasSession();
    }

    /** Opens a new log file in the given directory; the context is kept for nothing else. */
    public static void startNewSession(String directory, Context context) {
        openSession(directory);
    }
}
