/*
 * Every helper reports failure through its return value, false or "", instead of throwing on I/O
 * errors.
 */
package com.lanvaria.ssmphx731433.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File copy, rename and Base64 encoding. */
public class FileUtils {

    /** Renames oldName to newName inside dir; true when it worked. */
    public static boolean renameFile(String dir, String oldName, String newName) {
        File oldFile = new File(dir, oldName);
        File newFile = new File(dir, newName);
        if (!oldFile.exists()) return false;
        // An existing newName is deleted first so that it is replaced; the result of that delete
        // is not checked.
        if (newFile.exists()) newFile.delete();
        return oldFile.renameTo(newFile);
    }

    /** Copies the file at srcPath to dstPath; true when it worked. */
    public static boolean copyFile(String srcPath, String dstPath) {
        File src = new File(srcPath);
        // A directory or a missing path gives false.
        if (!src.isFile()) return false;
        File dst = new File(dstPath);
        // Missing parent folders are created; if that fails, the error surfaces as the output
        // stream's IOException.
        if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
        // An existing dst is overwritten, and after a failed copy it may hold part of the data.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The file's bytes in Base64 (no line breaks), "" when it cannot be read. */
    public static String file2Base64(File file) {
        if (file == null || !file.isFile()) return "";
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // A single read may return fewer bytes than asked, so the loop runs until the buffer
            // is full or the stream ends.
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            // Only the off bytes actually read are encoded, so a file that shrank after its length
            // was taken still encodes correctly.
            return Base64.encodeToString(data, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null path gives "".
     */
    public static String path2Base64(String path) {
        return path == null ? "" : file2Base64(new File(path));
    }
}
