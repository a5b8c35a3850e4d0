// Stand-in for okhttputils' PostFormBuilder: a POST of the params as an url-encoded form, or, once
// a file is added (addFile), as a multipart form with the params and the files as parts.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<String[]> fileParts = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    /** Adds a file part: form field name, the file name sent, and the file. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        fileParts.add(new String[]{name, filename});
        files.add(file);
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null) form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null) multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                String type = URLConnection.guessContentTypeFromName(fileParts.get(i)[1]);
                RequestBody part = RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), files.get(i));
                multipart.addFormDataPart(fileParts.get(i)[0], fileParts.get(i)[1], part);
            }
            body = multipart.build();
        }
        Request.Builder b = new Request.Builder().url(url).post(body).tag(tag);
        RequestCall.addHeaders(b, headers);
        return new RequestCall(b.build(), id);
    }
}
