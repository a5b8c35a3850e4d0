/*
 * Posts form-encoded parameters with a bearer token and reports the outcome through one listener.
 * The StringCallback folds both outcomes into onEnd: the body on response, or an empty string on
 * error.
 */
package com.lanvaria.ssmphx731433.http.accutil;

import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * [Http发送请求] 公共工具类，
 */
public class HttpClientUtil {
    /**
     * 以应用/x-www-form-urlencode方式提交
     * @param hsphttp  请求的主机地址
     * @param token  绑定的token(密钥)
     * @param paramsMap  请求的参数 Map类型
     */
    public static void sendHttpRequestByFormData(String hsphttp,String token,
                                                  Map paramsMap,final DialogUtil.OnEndListener onEndListener) {
        HashMap<String,String> headers =new HashMap<>();
        // The token is concatenated as is, so a null token produces the header value "Bearer
        // null".
        headers.put("Authorization","Bearer "+token);
        headers.put("Content-Type","application/x-www-form-urlencoded;charset=UTF-8");
        // Copying paramsMap gives the call its own map; a null paramsMap makes the HashMap
        // constructor throw NullPointerException before any request is sent.
        OkhttpGsonUtils.postWithHeader(hsphttp,headers,new HashMap<String, String>(paramsMap),new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onEndListener.onEnd("");
            }

            @Override
            public void onResponse(String response, int id) {
                onEndListener.onEnd(response);
            }
        } );
    }
}
