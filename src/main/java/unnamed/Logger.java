/*
 * Static logging front end with two paths. The level-gated tag/message methods write to a
 * pluggable LogSink, or else to android.util.Log. The "{?}" template methods format through
 * AutoLogger. level is one shared threshold on android.util.Log priorities, and a non-null sink
 * takes over all gated output. The other static fields hold switches and flags that init and the
 * setters store.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class Logger {
    public static int level = Log.VERBOSE;
    /**
     * When non-null, every gated method writes here instead of android.util.Log.
     */
    public static LogSink sink;
    /** Logger build flag handed to init. */
    public static int loggerFlag;
    public static boolean alcInitialized = false;
    public static boolean naviOperationFlag = false;
    public static boolean primaryCloudSwitch = false;
    public static boolean secondaryCloudSwitch = false;

    public interface LogSink {
        void v(String s, String s1);
        void d(String s, String s1);
        void i(String s, String s1);
        void w(String s, String s1);
        void e(String s, String s1);
    }

    /**
     * The parameter shadows the field, so the comparison is against Logger.level; with level INFO
     * (4), DEBUG (3) is not loggable and WARN (5) is.
     */
    public static boolean isLoggable(int level) {
        return level >= Logger.level;
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void info(String tag, String msg) {
        // Suppressed when the threshold is above INFO, so level WARN drops it. The other gated
        // methods follow the same pattern with their own priority.
        if (level > Log.INFO) {
            return;
        }
        // sink is read once into a local, so the null check and the call see the same object even
        // if sink is reassigned meanwhile.
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.i(tag, msg);
            return;
        }
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (level > Log.VERBOSE) {
            return;
        }
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.v(tag, msg);
            return;
        }
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (level > Log.WARN) {
            return;
        }
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.w(tag, msg);
            return;
        }
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (level > Log.DEBUG) {
            return;
        }
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.d(tag, msg);
            return;
        }
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (level > Log.ERROR) {
            return;
        }
        LogSink logSink = sink;
        if (logSink != null) {
            logSink.e(tag, msg);
            return;
        }
        Log.e(tag, msg);
    }

    /** Logs a "{?}" template with its params through AutoLogger. */
    public static void log(String tag, String msg, Object... params) {
        // level is not checked on this path.
        AutoLogger.log(tag, msg, params);
    }

    public static void debug(String tag, String msg, Object... params) {
        debug(tag, format(msg, params));
    }

    public static void info(String tag, String msg, Object... params) {
        info(tag, format(msg, params));
    }

    public static void warn(String tag, String msg, Object... params) {
        warn(tag, format(msg, params));
    }

    public static void error(String tag, String msg, Object... params) {
        error(tag, format(msg, params));
    }

    public static void error(String tag, String msg, Throwable throwable, Object... params) {
        // A null throwable gives just the formatted message; otherwise the stack trace follows on
        // a new line. Either way the text goes through the level-gated error above.
        error(tag, throwable == null ? format(msg, params) : format(msg, params) + "\n" + Log.getStackTraceString(throwable));
    }

    /** Logs a "{?}" template with its params, then the throwable's stack trace. */
    public static void logException(String tag, String msg, Throwable throwable, Object... params) {
        // The trace is appended to the template before formatting, and level is not checked.
        AutoLogger.log(tag, msg + "\n" + Log.getStackTraceString(throwable), params);
    }

    public static String format(String msg, Object... params) {
        StringBuilder builder = new StringBuilder();
        AutoLogger.appendFormatted(builder, msg, params);
        return builder.toString();
    }

    /** Turns the logcat output of the "{?}" logger on or off. */
    public static void setLogcatEnabled(boolean enabled) {
        AutoLogger.setDebugEnabled(enabled);
    }

    public static void init(Context context, int flag) {
        // The flag is stored before AutoLogger.init, so it is already set while that call runs.
        loggerFlag = flag;
        AutoLogger.init(context);
    }

    /** Set once the engine's log component (ALC) reports it is initialised. */
    public static void setAlcInitialized(boolean initialized) {
        alcInitialized = initialized;
    }

    /** Turns writing the log file on or off. */
    public static void setWriteLog(boolean writeLog) {
        AutoLogger.setLogEnabled(writeLog);
    }

    /** Reads the saved "isWriteLog" switch back into the file logger. */
    public static void reloadSwitch() {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return;
        }
        // The current AutoLogger setting is the default, so a missing isWriteLog key leaves
        // logging as it was; with no context the switch is not touched.
        AutoLogger.setLogEnabled(context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean("isWriteLog", AutoLogger.isLogEnabled()));
    }

    /** Creates the log directory and lets the file logger start writing into it. */
    public static void startWriting() {
        if (AutoLogger.getAppContext() == null) {
            return;
        }
        // The directory is created before initDirectory is called; without an app context nothing
        // happens.
        new File(AutoLogger.getLogDir(AutoLogger.getAppContext())).mkdirs();
        AutoLogger.FileLogWriter.initDirectory(AutoLogger.getFileWriter());
    }

    /**
     * These three flags are only stored; nothing in this class reads them.
     */
    public static void setNaviOperationFlag(boolean flag) {
        naviOperationFlag = flag;
    }

    public static void setPrimaryCloudSwitch(boolean onOff) {
        primaryCloudSwitch = onOff;
    }

    public static void setSecondaryCloudSwitch(boolean onOff) {
        secondaryCloudSwitch = onOff;
    }
}
