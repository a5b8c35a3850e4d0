/*
 * Implements every HttpInterfaceSub callback as an empty method, so a subclass overrides only the
 * callbacks it actually needs.
 */
package com.lanvaria.ssmphx731433.http;

public abstract class HttpAbstractSub<T> implements HttpInterfaceSub<T> {
    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onFailure(T t) {

    }

    @Override
    public void onResponse(String s) {
    }

    @Override
    public void onCatch(String s, Exception e) {

    }
}
