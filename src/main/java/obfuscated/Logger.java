package obfuscated;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging front end of the app. Every line goes to android.util.Log under the caller's tag (or,
 * for the labelled forms, under "PTT" with the labels in brackets); while a log session is open
 * (see {@link AppLog#startNewSession}) each line is also appended to the session file. Logging can
 * be switched off as a whole with {@link AppLog#setLoggingEnabled}.
 */
public class Logger {

    /** Tag of the labelled forms, whose first arguments are labels rather than a tag. */
    static final String LABEL_TAG = "PTT";

    public static final String CALLED = "CALLED";
    public static final String CATEGORY = "CATEGORY";
    public static final String CATEGORY_CALL = "CATEGORY_CALL";
    public static final String CATEGORY_CALLBACK = "CATEGORY_CALLBACK";
    public static final String CATEGORY_CDE = "CATEGORY_CDE";
    public static final String CATEGORY_FLOOR = "CATEGORY_FLOOR";
    public static final String CATEGORY_LOGGING = "CATEGORY_LOGGING";
    public static final String CATEGORY_SEND = "CATEGORY_SEND";
    public static final String COMPONENT_LOGIN = "COMPONENT_LOGIN";
    public static final String COMPONENT_PTX_CONFIG = "COMPONENT_PTX_CONFIG";
    public static final String COMPONENT_TGSC = "COMPONENT_TGSC";
    public static final String CONFIG_CALLED = "CONFIG_CALLED";
    public static final String DEFAULT_CATEGORY = "DEFAULT_CATEGORY";
    public static final String DEFAULT_LEVEL = "DEFAULT_LEVEL";
    public static final String DEFAULT_MODULE = "DEFAULT_MODULE";
    public static final String DIRECTION_FROM_CDE = "DIRECTION_FROM_CDE";
    public static final String DIRECTION_FROM_SERVER = "DIRECTION_FROM_SERVER";
    public static final String DIRECTION_TO_CDE = "DIRECTION_TO_CDE";
    public static final String DIRECTION_TO_SERVER = "DIRECTION_TO_SERVER";
    public static final String DIR_CALL = "DIR_CALL";
    public static final String DIR_ENGINE_CALL = "DIR_ENGINE_CALL";
    public static final String DIR_ENGINE_RETURN = "DIR_ENGINE_RETURN";
    public static final String DIR_RETURN = "DIR_RETURN";
    public static final String ENTRY_CONFIG = "ENTRY_CONFIG";
    public static final String ENTRY_LOGIN = "ENTRY_LOGIN";
    public static final String EVENT = "EVENT";
    public static final String EXIT_CONFIG = "EXIT_CONFIG";
    public static final String EXIT_LOGIN = "EXIT_LOGIN";
    public static final String FLAG_CONSOLE = "FLAG_CONSOLE";
    public static final String FLAG_TRACE = "FLAG_TRACE";
    public static final String KEY_LABEL = "KEY_LABEL";
    public static final String KPI_LOG_TYPE = "KPI_LOG_TYPE";
    public static final String KPI_PREFIX = "KPI_PREFIX";
    public static final String KPI_TAG = "KPI_TAG";
    public static final String LEVEL_CALL = "LEVEL_CALL";
    public static final String LEVEL_DEBUG = "LEVEL_DEBUG";
    public static final String LEVEL_ENGINE_CALL = "LEVEL_ENGINE_CALL";
    public static final String LEVEL_FAILURE = "LEVEL_FAILURE";
    public static final String LEVEL_INFO = "LEVEL_INFO";
    public static final String LEVEL_PROTOCOL = "LEVEL_PROTOCOL";
    public static final String LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static final String LEVEL_VERBOSE = "LEVEL_VERBOSE";
    public static final String LEVEL_WARNING = "LEVEL_WARNING";
    public static final String LOG_CATEGORY = "LOG_CATEGORY";
    public static final String LOG_LEVEL = "LOG_LEVEL";
    public static final String LOG_PREFIX = "LOG_PREFIX";
    public static final String LOG_TYPE = "LOG_TYPE";
    public static final String MODULE = "MODULE";
    public static final String MODULE_API = "MODULE_API";
    public static final String MODULE_CALL = "MODULE_CALL";
    public static final String MODULE_CONFIG = "MODULE_CONFIG";
    public static final String MODULE_ENGINE = "MODULE_ENGINE";
    public static final String MODULE_PRESENCE = "MODULE_PRESENCE";
    public static final String MODULE_TGSC = "MODULE_TGSC";
    public static final String PREFIX = "PREFIX";
    public static final String RETURNED_FAILURE = "RETURNED_FAILURE";
    public static final String RETURNED_FROM = "RETURNED_FROM";
    public static final String RETURNED_SUCCESS = "RETURNED_SUCCESS";
    public static final String RETURNED_TO = "RETURNED_TO";
    public static final String RETURNED_VIA = "RETURNED_VIA";
    public static final String SEND_FROM = "SEND_FROM";
    public static final String SEND_TO = "SEND_TO";
    public static final String SEND_VIA = "SEND_VIA";
    public static final String SEVERITY = "SEVERITY";
    public static final String SOURCE = "SOURCE";
    public static final String STATUS_CALLED = "STATUS_CALLED";
    public static final String STATUS_FAILURE = "STATUS_FAILURE";
    public static final String STATUS_REQUESTED = "STATUS_REQUESTED";
    public static final String STATUS_SUCCESS = "STATUS_SUCCESS";
    public static final String SUBSYSTEM = "SUBSYSTEM";
    public static final String SUB_FILE = "SUB_FILE";
    public static final String SUB_LOGGER = "SUB_LOGGER";
    public static final String SUB_OBSERVER = "SUB_OBSERVER";
    public static final String SUB_RECEIVED = "SUB_RECEIVED";
    public static final String TAG_CDE = "TAG_CDE";
    public static final String TAG_CDE_SEND = "TAG_CDE_SEND";
    public static final String TAG_SIP = "TAG_SIP";
    public static final String TIMING_CATEGORY = "TIMING_CATEGORY";
    public static final String TIMING_MODULE = "TIMING_MODULE";
    public static final String TIMING_SEVERITY = "TIMING_SEVERITY";
    public static final String TRACE_CATEGORY = "TRACE_CATEGORY";
    public static final String TYPE_EVENT = "TYPE_EVENT";
    public static final String TYPE_GENERAL = "TYPE_GENERAL";

    static volatile boolean enabled = true;
    private static PrintWriter session;

    protected Logger() {
    }

    /** Writes one line to android.util.Log and to the open session file. */
    static void write(int priority, String tag, String msg, Throwable tr) {
        if (!enabled) {
            return;
        }
        String text = tr == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(tr);
        Log.println(priority, String.valueOf(tag), text);
        PrintWriter out = session;
        if (out != null) {
            synchronized (Logger.class) {
                out.println(((SimpleDateFormat) AppLog.TIMESTAMP_FORMAT.clone()).format(new Date()) + " " + tag + ": " + text);
                out.flush();
            }
        }
    }

    /** Opens a session file in the given directory; lines are appended to it from now on. */
    static synchronized void openSession(String directory) {
        closeSession();
        try {
            File dir = new File(directory);
            dir.mkdirs();
            session = new PrintWriter(new FileWriter(new File(dir, "app_session.log"), true));
        } catch (IOException e) {
            Log.e(LABEL_TAG, "log session not opened in " + directory, e);
        }
    }

    static synchronized void closeSession() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    static boolean hasSession() {
        return session != null;
    }

    /** A line of the labelled forms: "[a][b][c] message". */
    static void labelled(int priority, Object a, Object b, Object c, Object msg) {
        write(priority, LABEL_TAG, "[" + a + "][" + b + "][" + c + "] " + msg, null);
    }

    public static void log(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    /** A line with extra labels after the first: "[second][third...] message" under the tag. */
    public static void log(String tag, String msg, Object... more) {
        StringBuilder sb = new StringBuilder("[").append(msg).append(']');
        for (int i = 0; i < more.length; i++) {
            if (i == more.length - 1) {
                sb.append(' ').append(more[i]);
            } else {
                sb.append('[').append(more[i]).append(']');
            }
        }
        write(Log.INFO, tag, sb.toString(), null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void trace(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void trace(String layer, String module, String category, String msg) {
        labelled(Log.VERBOSE, layer, module, category, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, Exception e) {
        write(Log.ERROR, tag, String.valueOf(e), e);
    }

    /** File-trace line (the "f" level of the platform code). */
    public static void f(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void g(String tag, Exception e) {
        write(Log.ERROR, tag, String.valueOf(e), e);
    }

    public static void print(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void print(String tag, String msg, Object detail) {
        if (detail instanceof Throwable) {
            write(Log.DEBUG, tag, msg, (Throwable) detail);
        } else {
            write(Log.DEBUG, tag, msg + " " + detail, null);
        }
    }

    public static void exception(String tag, Exception e) {
        write(Log.ERROR, tag, String.valueOf(e), e);
    }

    public static void logException(String tag, Throwable t) {
        write(Log.ERROR, tag, String.valueOf(t), t);
    }

    public static void logError(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void logError(String tag, Exception e) {
        write(Log.ERROR, tag, String.valueOf(e), e);
    }

    public static void logError(String tag, String msg, Object detail) {
        print(tag, msg, detail);
    }

    public static void logTimeZone(String timeZone) {
        write(Log.INFO, LABEL_TAG, "time zone changed to " + timeZone, null);
    }

    public static void apiTrace(Object module, Object status, Object direction, String msg) {
        labelled(Log.INFO, module, status, direction, msg);
    }

    public static void event(Object category, Object event, Object source, String msg) {
        labelled(Log.INFO, category, event, source, msg);
    }

    public static void logCategorized(Object level, Object module, Object category, String msg) {
        labelled(Log.INFO, level, module, category, msg);
    }

    public static void logDetailed(Object category, Object module, Object severity, Object msg) {
        labelled(Log.DEBUG, category, module, severity, msg);
    }

    public static void logDetailed(Object category, Object module, Object severity, String msg, Object detail) {
        labelled(Log.DEBUG, category, module, severity, msg + " " + detail);
    }

    public static void logEvent(Object category, Object module, Object level, String msg) {
        labelled(Log.INFO, category, module, level, msg);
    }

    public static void logFlow(Object from, Object via, Object to, String msg) {
        labelled(Log.INFO, from, via, to, msg);
    }

    public static void logPrefixed(Object type, String tag, Object prefix, String msg) {
        write(Log.INFO, tag, "[" + type + "][" + prefix + "] " + msg, null);
    }

    public static void logWithCategory(Object category, Object level, Object tag, String msg) {
        labelled(Log.INFO, category, level, tag, msg);
    }

    public static void logWithFlags(Object flags, String tag, Object output, String msg) {
        write(Log.INFO, tag, "[" + flags + "][" + output + "] " + msg, null);
    }

    public static void record(Object module, Object level, Object type, String msg) {
        labelled(Log.INFO, module, level, type, msg);
    }
}
