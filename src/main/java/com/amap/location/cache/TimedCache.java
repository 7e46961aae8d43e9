/*
 * Keeps, per key, the latest signal of each item of type T and the time that signal was first
 * seen, and saves them to a file in the app files directory so they survive restarts. Subclasses
 * supply key, signal and timestamp access, plus insert, which stamps the item. The constructor
 * loads the file, and put and putAll update the map and set dirty. After start, flushTask writes
 * the map every 60000 ms when it is dirty, and flush writes at once and ends that cycle.
 */
package com.amap.location.cache;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.location.common.CommonInfo;
import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.common.util.CodecUtils;
import com.amap.location.common.util.FileUtils2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedCache<T> {

    public Handler handler;

    public boolean scheduled = false;

    public Map<String, CacheEntry> entries = new ConcurrentHashMap<String, CacheEntry>();

    public boolean dirty;

    public String cacheName;

    public File cacheFile;

    public class CacheEntry {

        public int signal;

        public long timestamp;

        public CacheEntry(int signal, long timestamp) {
            this.signal = signal;
            this.timestamp = timestamp;
        }
    }

    /**
     * Reposts itself every 60 s while scheduled is true; once flush clears scheduled, the next run
     * does nothing and stops the chain.
     */
    public Runnable flushTask = new Runnable() {

        @Override
        public void run() {
            if (scheduled) {
                if (dirty) {
                    persist();
                    dirty = false;
                }
                if (handler != null) {
                    handler.postDelayed(this, 60000);
                }
            }
        }
    };

    public TimedCache(Context context, String cacheName, Handler handler) {
        this.handler = handler;
        // A null or empty name becomes "unknow", and the file name is that name plus "_" plus
        // CommonInfo.getFileSuffix().
        this.cacheName = TextUtils.isEmpty(cacheName) ? "unknow" : cacheName;
        if (context != null && context.getFilesDir() != null) {
            try {
                cacheFile =
                        new File(context.getFilesDir().getAbsolutePath(), (this.cacheName + "_" + CommonInfo.getFileSuffix()));
            } catch (Throwable e) {
                ExceptionLogger.logThrowable(e);
            }
        }

        restore();
    }

    /**
     * Items with a negative timestamp are skipped, such as the PCI-only cells that CellInfoParser
     * marks with -1. A new key or a changed signal stamps the item with now and records it, while
     * an unchanged signal writes the stored time back onto the item. Example: -80 seen at 1000 and
     * again at 5000 leaves the item at 1000; -75 at 9000 stamps both the item and the entry with
     * 9000.
     */
    private void updateEntry(final T t, final long now) {
        if (t != null && getTimestamp(t) >= 0) {
            String key = keyOf(t);
            CacheEntry cacheEntry = entries.get(key);
            if (cacheEntry == null) {
                insert(t, now);
                entries.put(key, new CacheEntry(getSignalStrength(t), getTimestamp(t)));
                dirty = true;
            } else if (cacheEntry.signal != getSignalStrength(t)) {
                insert(t, now);
                cacheEntry.signal = getSignalStrength(t);
                cacheEntry.timestamp = getTimestamp(t);
                dirty = true;
            } else {
                insert(t, cacheEntry.timestamp);
            }
        }
    }

    public abstract void insert(final T t, final long timestamp);

    public abstract String keyOf(final T t);

    public abstract int getSignalStrength(final T t);

    public abstract long getTimestamp(final T t);

    /**
     * Each line decodes to key,signal,timestamp. Lines that decode to null are skipped, and lines
     * that throw while parsing are logged and skipped. Restored entries leave dirty false.
     */
    private void restore() {
        StringBuilder sb = new StringBuilder();
        sb.append("restore from：");
        sb.append("\n");
        for (String line : FileUtils2.readLines(cacheFile)) {
            try {
                if ((line = CodecUtils.decodeLine(line)) != null) {
                    sb.append(line);
                    sb.append("\n");
                    String[] fields = line.split(",");
                    CacheEntry cacheEntry = new CacheEntry(Integer.parseInt(fields[1]),
                            Long.parseLong(fields[2]));
                    entries.put(fields[0], cacheEntry);
                }
            } catch (Exception e) {
                ExceptionLogger.logError(cacheName, e);
            }
        }
        ExceptionLogger.logInfo(cacheName, sb.toString());
    }

    /**
     * One encoded line per entry overwrites the file; an empty map writes nothing and leaves the
     * old file as it was.
     */
    private void persist() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, CacheEntry> entry : entries.entrySet()) {
            sb.append(CodecUtils.encodeLine(entry.getKey() + "," + entry.getValue().signal + ","
                    + entry.getValue().timestamp));
            sb.append("\n");
        }
        String s = sb.toString();
        if (!TextUtils.isEmpty(sb)) {
            FileUtils2.writeToFile(s, cacheFile, false);
        }
    }

    public void start() {
        if (!scheduled) {
            if (handler != null) {
                handler.removeCallbacks(flushTask);
                handler.postDelayed(flushTask, 60000);
            }
        }
        scheduled = true;
    }

    public void clear() {
        flush();
        entries.clear();
    }

    public void put(T t) {
        updateEntry(t, System.currentTimeMillis());
    }

    /**
     * The items are first merged through updateEntry so they get stamped, then the map is rebuilt
     * from the list alone. Keys absent from the list are dropped, and even items that updateEntry
     * skipped are added. dirty is set unless the merged map ends up smaller than the list, for
     * example through repeated keys.
     */
    public void putAll(List<T> list) {
        long now = System.currentTimeMillis();
        if (list == null) {
            return;
        }
        for (T t : list) {
            updateEntry(t, now);
        }

        if (entries.size() >= list.size()) {
            dirty = true;
        }
        entries.clear();

        for (T t : list) {
            entries.put(keyOf(t), new CacheEntry(getSignalStrength(t), getTimestamp(t)));
        }
    }

    /**
     * run only writes while scheduled is true, so nothing is saved unless start was called; the
     * repost it makes leaves one queued run that does nothing.
     */
    public void flush() {
        if (handler != null) {
            handler.removeCallbacks(flushTask);
        }
        flushTask.run();
        scheduled = false;
    }
}
