/*
 * Stand-in for RxHttp's plugins (not served): h = setCache(folder, max bytes, mode),
 * j = setExcludeCacheKeys. The cache keeps one file per cache key, the oldest dropped past the size.
 */
package l;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import okio.ByteString;
import rxhttp.wrapper.cache.CacheMode;

public final class e_2 {

    public static final Set<String> excludedKeys = new HashSet<>();
    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode;

    public static void h(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        e_2.maxSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    private static File file(String key) {
        return new File(cacheDir, ByteString.encodeUtf8(key).md5().hex());
    }

    /** The stored answer for this key, or null when there is none or the mode reads no cache. */
    public static synchronized String readCache(String key) {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file(key).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static synchronized void writeCache(String key, String body) {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return;
        }
        try {
            cacheDir.mkdirs();
            Files.write(file(key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        for (int i = 0; size > maxSize && i < files.length - 1; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
