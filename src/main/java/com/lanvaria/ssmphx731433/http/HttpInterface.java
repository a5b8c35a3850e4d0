/*
 * Single-method callback that receives a result of type T.
 */
package com.lanvaria.ssmphx731433.http;

public interface HttpInterface<T> {
    void onSuccess(T t);
}
