package com.lanvaria.ssmphx731433.utils;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Uploads pictures and files to the app's file server: a multipart POST of the file (part
 * "file") to UPLOAD_URL, whose answer {"RESULT":"SUCCESS","data":{"url","path","name"}} gives the
 * address the file is then served from. IMAGEURL is the file server's root, before relative
 * paths that records hold.
 */
public class OssManager {
    public static final String IMAGEURL = "https://media.example/";
    public static final String UPLOAD_URL = IMAGEURL + "upload";

    private static OssManager instance;

    public interface OnUploadListener {
        void onProgress(int id, long currentSize, long totalSize);

        /** objectKey: the stored file's path on the server; url: the address it is served from. */
        void onSuccess(int id, String objectKey, String url);

        void onFailure(int id);
    }

    public interface OnUpCallbackListener {
        /** Index of each picture to its URL ("0" for one that failed). */
        void onUpSuccessListener(HashMap<Integer, String> resultMap);
    }

    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    /** Uploads the file at filePath under its own name; the listener hears back on the main thread. */
    public void upload(Context context, int id, String filePath, OnUploadListener listener) {
        File file = filePath == null ? null : new File(filePath);
        uploadFile(id, file, file == null ? "" : file.getName(), listener);
    }

    /**
     * Uploads paths one after the other from index on, putting each URL into resultMap under its
     * index ("0" where an upload failed), and hands the map on when all are done.
     */
    public void uploadPicList(final Context context, final int index, final ArrayList<String> paths,
                              final OnUpCallbackListener listener, final HashMap<Integer, String> resultMap) {
        if (paths == null || index >= paths.size()) {
            listener.onUpSuccessListener(resultMap);
            return;
        }
        upload(context, index, paths.get(index), new OnUploadListener() {
            @Override
            public void onProgress(int id, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(int id, String objectKey, String url) {
                resultMap.put(index, url);
                uploadPicList(context, index + 1, paths, listener, resultMap);
            }

            @Override
            public void onFailure(int id) {
                resultMap.put(index, "0");
                uploadPicList(context, index + 1, paths, listener, resultMap);
            }
        });
    }

    static void uploadFile(final int id, File file, String fileName, final OnUploadListener listener) {
        if (file == null || !file.isFile()) {
            UIUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(id);
                }
            });
            return;
        }
        OkHttpUtils.post()
                .url(UPLOAD_URL)
                .addFile("file", fileName, file)
                .id(id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void inProgress(float progress, long total, int requestId) {
                        listener.onProgress(id, (long) (progress * total), total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        listener.onFailure(id);
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject data = json.optJSONObject("data");
                            if ("SUCCESS".equals(json.optString("RESULT")) && data != null
                                    && data.optString("url").length() > 0) {
                                listener.onSuccess(id, data.optString("path"), data.optString("url"));
                                return;
                            }
                        } catch (Exception ignored) {
                        }
                        listener.onFailure(id);
                    }
                });
    }
}
