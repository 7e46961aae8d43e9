package com.amap.location.common.log;

import android.util.Log;

/**
 * Log output of the location SDK: tagged lines and caught exceptions, to logcat under the
 * SDK's own tag when a call gives none.
 */
public class ExceptionLogger {
    public static final String TAG = "AmapLocation";

    public static void log(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void logThrowable(Throwable e) {
        log(e);
    }

    public static void logException(Throwable e) {
        log(e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, Log.getStackTraceString(e));
    }

    public static void logTaggedException(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
