package com.selvarex.location.utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存清理工具类
 */
public class CacheUtils {

    /**
     * Deletes the contents of the app's internal cache directory (/data/data/<package>/cache);
     * the directory itself is kept.
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
