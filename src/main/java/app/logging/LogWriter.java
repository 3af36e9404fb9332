/*
 * Appends log lines to one file, set up through static fields that setConfig fills. logMessage and
 * logThrowable wrap their text in a list and pass it to writeLogs, which builds the line and
 * writes it. Every method is synchronized on the class, so calls within one process cannot
 * interleave lines.
 */
package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.utils.StringUtils;

public final class LogWriter {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logHeader = "";

    // set member variables
    public static synchronized void setConfig(String dir, String fileName, String header) {
        logDir = dir;
        logFileName = fileName;
        logHeader = header;
    }

    // 写入string
    public static synchronized void logMessage(String message) {
        List<String> msgList = new ArrayList<>();
        msgList.add(message);
        writeLogs(msgList);
    }

    // 写入Throwable
    public static synchronized void logThrowable(Throwable ex) {
        List<String> msgList = new ArrayList<>();
        if (ex != null) {
            StringWriter sw = new StringWriter();
            ex.printStackTrace(new PrintWriter(sw));
            msgList.add(sw.toString());
        } else {
            // A null throwable still writes a line, holding only the header and a trailing
            // separator.
            msgList.add("");
        }
        writeLogs(msgList);
    }

    // logs写入日志
    public static synchronized void writeLogs(List<String> msgList) {

        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logHeader)) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(logHeader);

        for(String message : msgList) {
            // Each message is prefixed with a comma and space, so a single message gives "header,
            // message".
            sb.append(", " + message);
        }
        sb.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File f = new File(logDir, logFileName);
            if (!f.exists()) {
                f.createNewFile();
            }

            long currentFileSize = f.length();
            // Counts characters rather than encoded bytes, so the limit is approximate for
            // non-ASCII text.
            long expectSize = currentFileSize + sb.length();

            // Past 51200 the file is truncated and restarts with this line alone. Example: a
            // 51000-byte file plus a 300-character line gives 51300, so the file is overwritten.
            FileWriter fw = (expectSize <= 51200) ? new FileWriter(f, true) : new FileWriter(f);
            fw.write(sb.toString());
            fw.flush();
            fw.close();
        }
        catch (Exception ex) {
            // 写入失败时忽略
        }
    }

}
