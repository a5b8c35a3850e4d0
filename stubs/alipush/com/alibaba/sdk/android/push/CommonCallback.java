// Stand-in for Alibaba Cloud push's com.alibaba.sdk.android.push.CommonCallback: the answer of a push
// service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
