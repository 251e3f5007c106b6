package com.fr.file;

import java.io.File;

/**
 * Stand-in for the report host's cache manager: the font cache folder, under java.io.tmpdir.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getProviderInstance() {
        return INSTANCE;
    }

    public File getCacheDirectory() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "extra-font-cache");
        dir.mkdirs();
        return dir;
    }
}
