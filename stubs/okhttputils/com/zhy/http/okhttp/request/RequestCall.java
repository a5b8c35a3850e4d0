// Stand-in for okhttputils' RequestCall: runs one built request on OkHttpUtils' client and hands the
// parsed result (or the failure) to the Callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public static void addHeaders(Request.Builder b, Map<String, String> headers) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) b.addHeader(e.getKey(), e.getValue());
        }
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        // Unlike okhttputils, no onBefore or onAfter hook is called around the request here; the
        // callback gets only onError or onResponse, on the main thread.
        final Callback cb = callback == null ? Callback.CALLBACK_DEFAULT : callback;
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                utils.post(() -> cb.onError(c, e, id));
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        throw new IOException("Canceled!");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed , reponse's code is : " + response.code());
                    }
                    final Object result = cb.parseNetworkResponse(response, id);
                    utils.post(() -> cb.onResponse(result, id));
                } catch (final Exception e) {
                    utils.post(() -> cb.onError(c, e, id));
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }
}
