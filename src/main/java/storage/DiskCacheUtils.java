/*
 * Builds OkHttp DiskLruCache instances on the shared TaskRunner, and closes cache snapshots while
 * swallowing any failure.
 */
package storage;

import java.io.File;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

/**
 * OkHttp DiskLruCache helpers for the cookie store (cache.ResponseCache).
 */
public final class DiskCacheUtils {

    private DiskCacheUtils() {
    }

    public static DiskLruCache newDiskCache(FileSystem fileSystem, File directory, int appVersion, int valueCount, long maxSize) {
        // TaskRunner.INSTANCE runs the cache's background cleanup, so every cache made here shares
        // that one runner.
        return new DiskLruCache(fileSystem, directory, appVersion, valueCount, maxSize, TaskRunner.INSTANCE);
    }

    public static void closeQuietly(DiskLruCache.Snapshot snapshot) {
        // A null snapshot is skipped, and any error from close is dropped, so callers need no try
        // block of their own.
        if (snapshot != null) {
            try {
                snapshot.close();
            } catch (Exception ignored) {
            }
        }
    }
}
