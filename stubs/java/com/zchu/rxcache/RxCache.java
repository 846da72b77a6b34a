/* Stand-in for RxCache (com.zchu.rxcache, not served): a two-level (memory + disk) cache of Rx results.
 * Values are stored per key in memory (LRU, bounded by memoryMax bytes of their serialized form) and on disk in
 * diskDir (one file per key, written by the disk converter, oldest files dropped beyond diskMax bytes). A change of
 * appVersion empties the disk dir. Caches built on the same dir share their memory level, so every instance reads
 * the last value any of them stored under a key. */
package com.zchu.rxcache;

import android.util.Log;

import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;
import com.zchu.rxcache.stategy.CacheStrategy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxCache {
    private static final String TAG = "RxCache";
    private static final String VERSION_FILE = "cache.version";
    private static final Map<String, Memory> MEMORIES = new HashMap<>();

    private final File diskDir;
    private final GsonDiskConverter converter;
    private final long diskMax;
    private final boolean debug;
    private final Memory memory;

    private RxCache(Builder b) {
        diskDir = b.diskDir;
        converter = b.diskConverter;
        diskMax = b.diskMax;
        debug = b.debug;
        // The memoryMax of a later builder on the same directory is ignored here, while RxCache
        // gives each instance its own memory level sized by its own builder.
        synchronized (MEMORIES) {
            Memory m = MEMORIES.get(diskDir.getAbsolutePath());
            if (m == null) {
                m = new Memory(b.memoryMax);
                MEMORIES.put(diskDir.getAbsolutePath(), m);
            }
            memory = m;
        }
        synchronized (memory) {
            checkVersion(b.appVersion);
        }
    }

    public <T> ObservableTransformer<T, CacheResult<T>> transformObservable(final String key, final Type type, final CacheStrategy strategy) {
        return new ObservableTransformer<T, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(Observable<T> upstream) {
                return strategy.execute(RxCache.this, key, type, upstream);
            }
        };
    }

    /** Stores value under key in memory and on disk; a failure to store is logged and does not fail the caller. */
    public void save(String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            converter.writer(bytes, value);
            byte[] data = bytes.toByteArray();
            synchronized (memory) {
                memory.put(key, data);
                diskDir.mkdirs();
                File tmp = File.createTempFile("entry", ".tmp", diskDir);
                try (OutputStream out = new FileOutputStream(tmp)) {
                    out.write(data);
                }
                if (!tmp.renameTo(fileOf(key))) {
                    tmp.delete();
                }
                trimDisk();
            }
            if (debug) Log.d(TAG, "saved " + key + " (" + data.length + " bytes)");
        } catch (Exception e) {
            Log.w(TAG, "could not cache " + key, e);
        }
    }

    /** The last value stored under key (memory first, then disk), or null when there is none. */
    public <T> T load(String key, Type type) {
        try {
            byte[] data;
            synchronized (memory) {
                data = memory.get(key);
                File file = fileOf(key);
                if (data == null && file.isFile()) {
                    data = Files.readAllBytes(file.toPath());
                }
            }
            if (data == null) {
                return null;
            }
            if (debug) Log.d(TAG, "loaded " + key + " from cache");
            try (InputStream in = new ByteArrayInputStream(data)) {
                return converter.load(in, type);
            }
        } catch (Exception e) {
            Log.w(TAG, "could not read cache entry " + key, e);
            return null;
        }
    }

    private File fileOf(String key) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new File(diskDir, String.format("%032x", new BigInteger(1, md5)));
    }

    private void trimDisk() {
        File[] files = diskDir.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        // Files are dropped oldest written first, so reading an entry does not keep it, unlike the
        // library's disk level, which is built on DiskLruCache and evicts the least recently used
        // entry.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > diskMax; i++) {
            if (VERSION_FILE.equals(files[i].getName())) continue;
            total -= files[i].length();
            files[i].delete();
        }
    }

    private void checkVersion(int appVersion) {
        File versionFile = new File(diskDir, VERSION_FILE);
        String version = String.valueOf(appVersion);
        try {
            if (versionFile.isFile() && version.equals(new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8))) {
                return;
            }
            File[] files = diskDir.listFiles();
            if (files != null) {
                for (File f : files) f.delete();
            }
            memory.clear();
            diskDir.mkdirs();
            try (OutputStream out = new FileOutputStream(versionFile)) {
                out.write(version.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Log.w(TAG, "could not check cache version in " + diskDir, e);
        }
    }

    /** Serialized values by key, least recently used dropped first beyond max bytes. Callers lock it. */
    private static final class Memory {
        private final int max;
        private int size;
        private final LinkedHashMap<String, byte[]> map = new LinkedHashMap<>(16, 0.75f, true);

        Memory(int max) {
            this.max = max;
        }

        byte[] get(String key) {
            return map.get(key);
        }

        void put(String key, byte[] value) {
            byte[] old = map.put(key, value);
            size += value.length - (old == null ? 0 : old.length);
            Iterator<byte[]> it = map.values().iterator();
            while (size > max && it.hasNext()) {
                size -= it.next().length;
                it.remove();
            }
        }

        void clear() {
            map.clear();
            size = 0;
        }
    }

    public static class Builder {
        private int appVersion;
        private File diskDir;
        private GsonDiskConverter diskConverter = new GsonDiskConverter();
        private long diskMax = Long.MAX_VALUE;
        private int memoryMax = Integer.MAX_VALUE;
        private boolean debug;

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder diskDir(File diskDir) {
            this.diskDir = diskDir;
            return this;
        }

        public Builder diskConverter(GsonDiskConverter diskConverter) {
            this.diskConverter = diskConverter;
            return this;
        }

        public Builder diskMax(long diskMax) {
            this.diskMax = diskMax;
            return this;
        }

        public Builder memoryMax(int memoryMax) {
            this.memoryMax = memoryMax;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
