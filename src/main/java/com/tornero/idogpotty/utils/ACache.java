package com.tornero.idogpotty.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in the app's cache folder ("ACache"): one file per key holding the time the
 * entry expires and the JSON array. An expired entry is deleted when read and reads as null.
 */
public class ACache {
    private static final Map<String, ACache> instances = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Keeps value under key for saveTime seconds.
     */
    public synchronized void put(String key, JSONArray value, int saveTime) {
        long expiresAt = System.currentTimeMillis() + saveTime * 1000L;
        String content = expiresAt + "\n" + JSON.toJSONString(value);
        try {
            cacheDir.mkdirs();
            Files.write(file(key).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized JSONArray getAsJSONArray(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int newline = content.indexOf('\n');
            long expiresAt = Long.parseLong(content.substring(0, newline));
            if (System.currentTimeMillis() > expiresAt) {
                file.delete();
                return null;
            }
            return JSON.parseArray(content.substring(newline + 1));
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
