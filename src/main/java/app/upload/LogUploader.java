/*
 * A one-method contract for delivering a log record; true means it was accepted.
 */
package app.upload;

/**
 * Sends one collected log record (JSON) to wherever logs are kept; LogCollector deletes the uploaded file only
 * when this returns true.
 */
public interface LogUploader {
    boolean logCollect(String json);
}
