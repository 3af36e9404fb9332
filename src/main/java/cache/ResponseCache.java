package cache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

import androidx.annotation.Nullable;

import storage.DiskCacheUtils;

/**
 * Cookie 存储，支持内存缓存与磁盘持久化
 */
public class ResponseCache implements ResponseCacheStore {

    private static final int CACHE_VERSION = 1;

    private final File directory;

    private final long maxSize;

    private DiskLruCache diskCache;

    /**
     * Null when the memory cache is off; every method checks for that before use.
     */
    private Map<String, ConcurrentHashMap<String, Cookie>> memoryCache;

    /**
     * Creates a cookie store that is not persisted to disk. Only memory will
     * be used for caching.
     */
    public ResponseCache() {

        // No directory, so only memory is used and the size limit has no effect.
        this(null, Integer.MAX_VALUE, true);
    }

    /**
     * Creates a cookie store that uses the specified directory on the file
     * system for persisting cookies to disk. Memory is also used to cache cookies.
     *
     * @param directory where to store cached data
     */
    public ResponseCache(@Nullable File directory) {
        this(directory, Integer.MAX_VALUE, true);
    }

    /**
     * Creates a cookie store that uses the specified directory on the file
     * system for persisting cookies to disk.
     *
     * @param directory          where to store cached data, or null for memory only
     * @param useMemoryCacheOnly <tt>true</tt> enables the memory cache
     */
    public ResponseCache(@Nullable File directory, boolean useMemoryCacheOnly) {
        this(directory, Integer.MAX_VALUE, useMemoryCacheOnly);
    }

    /**
     * Creates a cookie store that uses the specified directory on the file
     * system for persisting cookies to disk.
     *
     * @param directory          where to store cached data, or null for memory only
     * @param maxSize            max size of disk cache
     * @param useMemoryCacheOnly <tt>true</tt> enables the memory cache
     */
    public ResponseCache(@Nullable File directory, long maxSize, boolean useMemoryCacheOnly) {

        // With the flag false no memory map is created, so a directory is needed or nothing would
        // be stored.
        if (!useMemoryCacheOnly && directory == null) {
            throw new IllegalArgumentException(
                    "Memory or disk caching must be enabled");
        }

        // The flag only turns the memory map on; disk storage is used whenever a directory is
        // given, whatever the flag.
        if (useMemoryCacheOnly) {

            memoryCache = new ConcurrentHashMap<>();
        }

        this.directory = directory;
        this.maxSize = maxSize;
    }

    /**
     * Runs after every write, even a committed one, and swallows any exception so cleanup never
     * replaces the write outcome.
     */
    private void abortQuietly(@Nullable DiskLruCache.Editor editor) {
        if (editor != null) {

            try {
                editor.abort();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Created on first use so construction touches no files; stays null when no directory was
     * given.
     */
    private synchronized DiskLruCache getDiskCache() {
        if (directory != null && diskCache == null) {

            diskCache = DiskCacheUtils.newDiskCache(
                    FileSystem.SYSTEM, directory, CACHE_VERSION, 1, maxSize
            );
        }

        return diskCache;
    }

    /**
     * Joins four cookie values with "; " into the per-URL map key; a later cookie with the same
     * key replaces the earlier one.
     */
    private String buildVaryKey(Cookie cookie) {
        StringBuilder vary = new StringBuilder();
        vary.append(cookie.name()).append("; ");
        vary.append(cookie.domain()).append("; ");
        vary.append(cookie.path()).append("; ");
        vary.append(cookie.secure());

        return vary.toString();
    }

    private List<Cookie> filterValidCookies(HttpUrl request, Map<String, Cookie> entries) {

        List<Cookie> validCookies = new ArrayList<>();

        for (Cookie cookie : entries.values()) {

            // Keeps cookies that match the URL and whose expiry is later than the current time
            // in milliseconds; the others stay stored but are not returned.
            if (cookie.matches(request)
                    && cookie.expiresAt() > System.currentTimeMillis()) {

                validCookies.add(cookie);
            }
        }

        return Collections.unmodifiableList(validCookies);
    }

    private static String urlKey(String url) {
        return ByteString.encodeUtf8(url).md5().hex();
    }

    /**
     * Reads an int count, then that many cookie records; the source is closed even when parsing
     * fails.
     */
    private List<Cookie> readCookies(HttpUrl request, Source cookieSource) throws IOException {

        List<Cookie> cookies = new ArrayList<>();

        try {
            BufferedSource source = Okio.buffer(cookieSource);
            int cookieCount = source.readInt();

            for (int i = 0; i < cookieCount; i++) {

                cookies.add(Cookie.parse(request, source.readUtf8LineStrict()));
            }

        } finally {
            cookieSource.close();
        }

        return cookies;
    }

    private void writeCookies(DiskLruCache.Editor editor, Map<String, Cookie> cookies) throws IOException {

        // Layout must match readCookies: the map size first, then each cookie's text followed by
        // a newline.
        BufferedSink sink = Okio.buffer(editor.newSink(0));

        sink.writeInt(cookies.size());

        for (Cookie cookie : cookies.values()) {
            sink.writeUtf8(cookie.toString()).writeByte('\n');
        }

        sink.close();
    }

    @Override
    public List<Cookie> get(HttpUrl request) {

        String host = request.host();
        ConcurrentHashMap<String, Cookie> entries;

        if (memoryCache != null) {
            // A memory hit returns at once and never reads the disk.
            entries = memoryCache.get(host);

            if (entries != null) {

                // return cached data
                return filterValidCookies(request, entries);
            }
        }

        // build local cache
        entries = new ConcurrentHashMap<>();

        DiskLruCache diskCache = getDiskCache();

        if (diskCache != null) {

            // get disk cache snapshot
            DiskLruCache.Snapshot cacheSnapshot = null;

            try {
                cacheSnapshot = diskCache.get(urlKey(host));
                if (cacheSnapshot == null) {

                    return Collections.emptyList();
                }
                Source cookieSource = cacheSnapshot.getSource(0);

                for (Cookie cookie : readCookies(request, cookieSource)) {
                    entries.put(buildVaryKey(cookie), cookie);
                }

            } catch (Exception e) {
                // A failure inside readCookies leaves entries empty, so the call returns an
                // empty list.
                e.printStackTrace();

            } finally {
                DiskCacheUtils.closeQuietly(cacheSnapshot);
            }
        }

        // Empty results are not kept in memory, so the next call for this URL reads the disk
        // again.
        if (memoryCache != null && !entries.isEmpty()) {

            // update memory cache
            memoryCache.put(host, entries);
        }

        return filterValidCookies(request, entries);
    }

    @Override
    public void put(HttpUrl request, List<Cookie> cookies) {

        String host = request.host();

        ConcurrentHashMap<String, Cookie> entries;

        // check local memory cache
        if (memoryCache != null) {

            entries = memoryCache.get(host);
            if (entries == null) {

                entries = new ConcurrentHashMap<>();
                ConcurrentHashMap<String, Cookie> present = memoryCache.putIfAbsent(host, entries);
                if (present != null) entries = present;
            }

        } else {

            // create temporary cache local only
            entries = new ConcurrentHashMap<>();
        }

        // add cookies to cache
        for (Cookie cookie : cookies) {

            // Without a memory map, entries holds only this batch, so the disk record for the URL
            // is replaced rather than merged.
            entries.put(buildVaryKey(cookie), cookie);
        }

        DiskLruCache diskCache = getDiskCache();

        if (diskCache != null) {

            DiskLruCache.Editor cacheEditor = null;

            try {
                // create cache entry based on url
                cacheEditor = diskCache.edit(urlKey(host));
                // A null editor skips the disk write; the memory map, if any, already holds the
                // new cookies.
                if (cacheEditor == null) return;

                // write entries to disk
                writeCookies(cacheEditor, entries);

                // success! commit
                cacheEditor.commit();

            } catch (Exception e) {
                e.printStackTrace();

            } finally {

                // clean up
                abortQuietly(cacheEditor);

            }
        }
    }

    @Override
    public void evictAll() {

        if (memoryCache != null) memoryCache.clear();

        // Creates the disk cache object if it was never used, only to clear it.
        DiskLruCache diskCache = getDiskCache();

        if (diskCache != null) {
            try {
                diskCache.evictAll();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void remove(HttpUrl request) {
        String host = request.host();

        if (memoryCache != null) memoryCache.remove(host);

        DiskLruCache diskCache = getDiskCache();

        if (diskCache != null) {
            try {
                diskCache.remove(urlKey(host));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void add(HttpUrl request, Cookie cookie) {
        // Goes through put, so the same merge-or-replace rule applies to a single cookie.
        List<Cookie> cookies = new ArrayList<>();
        cookies.add(cookie);
        put(request, cookies);
    }
}
