/*
 * Collects old daily log files from one directory, uploads the newest finished one and deletes the
 * rest. Callers start work through uploadPendingLogs or uploadInBackground, which hands this
 * collector to a LogUploadTask on a new thread. The synchronized uploadLogs lists and sorts the
 * file names, reads one file through LogFileUtils, wraps its text with buildErrorJson and gives it
 * to the uploader. The uploader's boolean result decides whether that file is deleted.
 */
package app.logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.upload.LogUploader;
import app.utils.LogFileUtils;

public final class LogCollector{

    public File logDir = null;
    public LogUploader uploader = null;

    public LogCollector(String logDir, LogUploader uploader) {
        this.logDir = new File(logDir);
        this.uploader = uploader;
    }

    /**
     * Static entry point that lets outside code reach the private uploadLogs.
     */
    public static void uploadPendingLogs(LogCollector collector) throws JSONException
    {
        collector.uploadLogs();
    }

    public final void uploadInBackground()
    {
        new Thread(new LogUploadTask(this)).start();
    }

    /**
     * Returns the empty string when building the JSON throws, so the uploader then receives an
     * empty body.
     */
    public static String buildErrorJson(String msg)
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("type", "id");
            json.put("error", msg);
        }
        catch(Exception ex)
        {
            return "";
        }
        return json.toString();
    }

    //保留今天的log，上传最近的一份旧log，并删除旧log
    private synchronized void uploadLogs() throws JSONException
    {
        if(logDir == null || !logDir.exists() || !logDir.isDirectory()
                || logDir.list().length == 0)
        {
            return;
        }

        List<String> fileNames = new ArrayList<String>();
        String[] files = logDir.list();
        for (String file:files)
        {
            fileNames.add(file);
        }

        // Names in yyyyMMdd.log form sort chronologically as text, so the last entry is the newest
        // file.
        Collections.sort(fileNames);

        String fileName = fileNames.get(fileNames.size() - 1);
        int delSize = fileNames.size();

        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String todayLogName = sdf.format(today) + ".log";
        // Today's log is still being written, so the next newest is uploaded and the last index is
        // left out of deletion; with only today's file nothing happens.
        if(fileName.equals(todayLogName)){
            if(fileNames.size() < 2){
                return;
            }
            fileName = fileNames.get(fileNames.size() - 2);
            delSize = delSize - 1;
        }

        String output = buildErrorJson(LogFileUtils.readContent(logDir.getAbsolutePath(), fileName));
        //成功刪除，失败不删除
        if (!uploader.logCollect(output)){
            delSize = delSize - 1;
        }

        for(int i = 0; i < delSize; i++){
            String deleteFileName = fileNames.get(i);
            File f = new File(logDir, deleteFileName);
            f.delete();
        }
    }
}
