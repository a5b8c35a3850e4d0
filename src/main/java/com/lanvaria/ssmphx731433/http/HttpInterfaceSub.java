/*
 * Adds error, failure, raw-response and caught-exception hooks to the success callback.
 */
package com.lanvaria.ssmphx731433.http;

public interface HttpInterfaceSub<T> extends HttpInterface<T> {

    void onError(Exception e);

    void onFailure(T t);

    void onResponse(String s);

    void onCatch(String s, Exception e);
}
