package com.cc.module_tools.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Every public entry point ends in logImpl, which writes nothing. Calls therefore produce no
 * output whatever the level or debug flag, but arguments are still converted to strings first.
 */
public final class LogUtils {

    /**
     * Kept only in source and listing no allowed values, so any int passes where it is applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LogLevel {
    }

    /**
     * Each level is a single bit, so levels combine with |. LEVEL_NONE is 0, the empty mask.
     */
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 8;
    public static final int LEVEL_ERROR = 16;
    public static final int LEVEL_NONE = 0;

    /**
     * LEVEL_ALL is 1|2|4|8|16 = 31; LEVEL_WARN_UP is 8|16 = 24.
     */
    public static final int LEVEL_ALL = LEVEL_VERBOSE | LEVEL_DEBUG | LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR;
    public static final int LEVEL_NO_VERBOSE = LEVEL_DEBUG | LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR;
    public static final int LEVEL_INFO_UP = LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR;
    public static final int LEVEL_WARN_UP = LEVEL_WARN | LEVEL_ERROR;

    /**
     * Starts as all levels. setLogLevel replaces the whole mask rather than adding bits.
     */
    private static int logLevel = LEVEL_ALL;

    /**
     * Send a debug message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(String tag, Object msg) {
        // Goes through log so that primitive arrays print their contents. Overloads are chosen at
        // compile time: a String argument binds to the String overload and an Object[] to the
        // array overload.
        log(tag, msg, LEVEL_DEBUG);
    }

    /**
     * Send a debug message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(String tag, String msg) {
        logImpl(tag, msg, LEVEL_DEBUG);
    }

    /**
     * Send a debug message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(String tag, Object[] msg) {
        // Arrays.toString is shallow, so nested arrays print as type and hash.
        debug(tag, Arrays.toString(msg));
    }

    /**
     * Send a error message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, Object msg) {
        log(tag, msg, LEVEL_ERROR);
    }

    /**
     * Send a error message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, String msg) {
        logImpl(tag, msg, LEVEL_ERROR);
    }

    /**
     * Send a error message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, Object[] msg) {
        error(tag, Arrays.toString(msg));
    }

    /**
     * Send an info message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void info(String tag, Object msg) {
        log(tag, msg, LEVEL_INFO);
    }

    /**
     * Send an info message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void info(String tag, String msg) {
        logImpl(tag, msg, LEVEL_INFO);
    }

    /**
     * Send an info message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void info(String tag, Object[] msg) {
        info(tag, Arrays.toString(msg));
    }

    /**
     * Stays false until initDebugFlag succeeds.
     */
    private static boolean debuggable;

    public static void setLogLevel(@LogLevel int logLevel) {
        LogUtils.logLevel = logLevel;
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application flags. Any exception, such as a null context, is
     * swallowed and leaves the previous value in place.
     */
    public static void initDebugFlag(Context context) {
        try {
            int flags = context.getApplicationInfo().flags;
            debuggable = 0 != (flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each primitive array type needs its own Arrays.toString overload, because String.valueOf
     * would print only type and hash. An Object[] passed as Object falls to the last branch and
     * prints that way too. A null msg becomes "null".
     */
    public static void log(String tag, Object msg, @LogLevel int logLevel) {
        if (msg instanceof char[]) {
            logImpl(tag, Arrays.toString((char[]) msg), logLevel);
        } else if (msg instanceof byte[]) {
            logImpl(tag, Arrays.toString((byte[]) msg), logLevel);
        } else if (msg instanceof short[]) {
            logImpl(tag, Arrays.toString((short[]) msg), logLevel);
        } else if (msg instanceof int[]) {
            logImpl(tag, Arrays.toString((int[]) msg), logLevel);
        } else if (msg instanceof long[]) {
            logImpl(tag, Arrays.toString((long[]) msg), logLevel);
        } else if (msg instanceof float[]) {
            logImpl(tag, Arrays.toString((float[]) msg), logLevel);
        } else if (msg instanceof double[]) {
            logImpl(tag, Arrays.toString((double[]) msg), logLevel);
        } else if (msg instanceof boolean[]) {
            logImpl(tag, Arrays.toString((boolean[]) msg), logLevel);
        } else {
            logImpl(tag, String.valueOf(msg), logLevel);
        }
    }

    private static void logImpl(
            String tag,
            String msg,
            @LogLevel int logLevel
    ) {
        // Logging output is disabled.
    }

    /**
     * Send a verbose message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void verbose(String tag, Object msg) {
        log(tag, msg, LEVEL_VERBOSE);
    }

    /**
     * Send a verbose message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void verbose(String tag, String msg) {
        logImpl(tag, msg, LEVEL_VERBOSE);
    }

    /**
     * Send a verbose message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void verbose(String tag, Object[] msg) {
        verbose(tag, Arrays.toString(msg));
    }

    /**
     * Send a warning message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void warn(String tag, Object msg) {
        log(tag, msg, LEVEL_WARN);
    }

    /**
     * Send a warning message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void warn(String tag, String msg) {
        logImpl(tag, msg, LEVEL_WARN);
    }

    /**
     * Send a warning message.
     *
     * @param tag Used to identify the source of a log message.It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void warn(String tag, Object[] msg) {
        warn(tag, Arrays.toString(msg));
    }
}
