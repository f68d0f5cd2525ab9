/*
 * A lazy singleton that, on first use, creates an "audio" folder in the app's internal files
 * directory and keeps its absolute path for getAudioPath.
 */
package com.crm.sankeshop.utils;

import java.io.File;

public class PathUtils {
    private static PathUtils instance;
    private String audioPath;
    public static PathUtils getInstance() {
        if (null == instance) {
            instance = new PathUtils();
        }
        return instance;
    }

    private PathUtils() {
        initDirs();
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * Because this method is public, calling it again recreates the folder if it was deleted.
     */
    public void initDirs() {
        File audioFile = new File(Utils.getContext().getFilesDir(), "audio");
        if (!audioFile.exists()) {
            audioFile.mkdirs();
        }
        audioPath = audioFile.getAbsolutePath();
    }
}
