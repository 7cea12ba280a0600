package com.example.walking_punch.utils;

import com.example.walking_punch.base.MyApplication;

import java.io.File;

public class FileUtil {
    /**
     * The app's own files folder, ending in "/" so a sub folder or file name can be appended.
     */
    public static final String YCHAT_DIR = baseDir(false).getAbsolutePath() + "/";

    /**
     * The network cache folder (cache dir + "/http_cache"), created when missing. Falls back to
     * the system temp folder when the app is not up yet or the folder cannot be made.
     */
    public static File getcacheDirectory() {
        File dir = new File(baseDir(true), "http_cache");
        if ((!dir.isDirectory() && !dir.mkdirs()) || !dir.canWrite()) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        return dir;
    }

    private static File baseDir(boolean cache) {
        MyApplication app = MyApplication.getInstance();
        if (app == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        return cache ? app.getCacheDir() : app.getFilesDir();
    }
}
