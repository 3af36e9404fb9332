/*
 * Runs one pass of LogCollector.uploadPendingLogs for the given collector, on whatever thread
 * executes it; a JSONException is printed and the pass ends without a retry.
 */
package app.logging;

import org.json.JSONException;

/**
 * The background job of {@link LogCollector#uploadInBackground()}: uploads the pending logs once.
 */
final class LogUploadTask implements Runnable {
    private final LogCollector collector;

    LogUploadTask(LogCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        try {
            LogCollector.uploadPendingLogs(collector);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
