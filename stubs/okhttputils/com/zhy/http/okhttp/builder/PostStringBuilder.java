// Stand-in for okhttputils' PostStringBuilder: a POST whose body is the given string in the given media type.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType PLAIN = MediaType.parse("text/plain;charset=utf-8");
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null content is sent here as an empty body, where okhttputils rejects null content
        // with an exception.
        RequestBody body = RequestBody.create(mediaType == null ? PLAIN : mediaType, content == null ? "" : content);
        Request.Builder b = new Request.Builder().url(url).post(body).tag(tag);
        RequestCall.addHeaders(b, headers);
        return new RequestCall(b.build(), id);
    }
}
