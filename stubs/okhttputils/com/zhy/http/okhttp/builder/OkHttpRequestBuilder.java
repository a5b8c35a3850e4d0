// Stand-in for okhttputils' request builder base: url, headers, params and id of one request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected int id;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T id(int id) {
        this.id = id;
        return self();
    }

    /**
     * Any map given here is merged into the headers already added, unlike okhttputils, where
     * headers(map) replaces them with the map itself; params(map) below merges the same way.
     */
    public T headers(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return self();
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public T params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return self();
    }

    public T addParams(String key, String value) {
        params.put(key, value);
        return self();
    }

    public abstract RequestCall build();
}
