/*
 * A static null-or-empty check used before writing log text.
 */
package app.utils;

/**
 * String checks for the log writers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
