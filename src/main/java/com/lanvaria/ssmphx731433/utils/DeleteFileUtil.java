package com.lanvaria.ssmphx731433.utils;

import java.io.File;

/** Deletes a folder with everything in it. */
public class DeleteFileUtil {
    /** Deletes the folder at path and its contents; true when nothing of it is left. */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) return true;
        return delete(dir);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) return false;
            }
        }
        return file.delete();
    }
}
