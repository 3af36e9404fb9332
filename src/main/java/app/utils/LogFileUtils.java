/*
 * Static helpers for reading a stored log file as text; the class cannot be instantiated.
 */
package app.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Log file reading.
 */
public final class LogFileUtils {
    private LogFileUtils() {
    }

    /** The whole text (UTF-8) of dir/fileName; empty when the file is missing or unreadable. */
    public static String readContent(String dir, String fileName) {
        File f = new File(dir, fileName);
        // A directory, or a path that does not exist, fails isFile and yields the empty string, so
        // callers cannot tell either from an empty file.
        if (!f.isFile()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
