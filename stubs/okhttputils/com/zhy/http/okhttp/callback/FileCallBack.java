// Stand-in for okhttputils' FileCallBack: writes the response body to destFileDir/destFileName,
// reporting inProgress on the main thread, and answers with the File.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[4096];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                final long done = sum;
                // When the length is unknown (contentLength not above 0), this stub reports
                // progress 0 and the bytes so far as total; okhttputils divides by the length as
                // given.
                OkHttpUtils.getInstance().post(() ->
                        inProgress(total > 0 ? done * 1.0f / total : 0f, total > 0 ? total : done, id));
            }
            out.flush();
        }
        return file;
    }
}
