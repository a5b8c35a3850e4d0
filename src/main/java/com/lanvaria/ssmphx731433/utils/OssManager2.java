package com.lanvaria.ssmphx731433.utils;

import android.content.Context;

import java.io.File;

/** Uploads a picture under a name the caller gives, to the same file server as OssManager. */
public class OssManager2 {
    private static OssManager2 instance;

    public interface OnUploadListener extends OssManager.OnUploadListener {
    }

    public static synchronized OssManager2 getInstance() {
        if (instance == null) {
            instance = new OssManager2();
        }
        return instance;
    }

    /** Uploads the file at filePath as fileName; the listener hears back on the main thread. */
    public void upload(Context context, int id, String filePath, String fileName, OnUploadListener listener) {
        OssManager.uploadFile(id, filePath == null ? null : new File(filePath), fileName, listener);
    }
}
