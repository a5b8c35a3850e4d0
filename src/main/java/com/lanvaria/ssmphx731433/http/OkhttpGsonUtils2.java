/*
 * Sends HTTP POST requests through OkHttpUtils and handles each reply for the calling screen. Each
 * request method records a start time in a parameter map and runs the call asynchronously. On
 * completion it adds end and elapsed times, logs the exchange through CacheUtils, and turns
 * failures into toasts or a forced return to LoginActivity. For most methods it also rewrites
 * blank JSON fields, parses the body with Gson and routes the result to an HttpInterface. Callers
 * that pass an HttpInterfaceSub receive extra raw-response, error, failure and catch callbacks.
 * State is shared through the static singleton, BaseActivity.currentActivity and the static App
 * fields.
 */
package com.lanvaria.ssmphx731433.http;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.model.BaseCodeMsgModel;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.CacheUtils;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.JsonUtil;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance methods that take a BaseActivity report to that screen and use its dialog and toasts.
 * The static post and postWithHeader hand everything to a caller-supplied Callback and log against
 * BaseActivity.currentActivity.
 */
public class OkhttpGsonUtils2 {

    /**
     * Content type for postJsonData, postJsonDataNoGson and postJsonDataErp, which send a query
     * string built by hand as the raw body instead of using the form builder.
     */
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Created lazily by getInstance. The field is public and non-final, so any code can replace or
     * null it, and the next getInstance call then acts on that value.
     */
    public static OkhttpGsonUtils2 okhttpGsonUtils;

    /**
     * Synchronized so two threads calling this for the first time cannot each create an instance
     * and overwrite one another. The static post helpers do not need this instance.
     */
    public static synchronized OkhttpGsonUtils2 getInstance() {
        if (okhttpGsonUtils == null) {
            okhttpGsonUtils = new OkhttpGsonUtils2();
        }
        return okhttpGsonUtils;
    }

    /**
     * Form POST whose reply is parsed into t, which must be BaseModel or a subclass. mapParams
     * must be non-null and writable, because timing keys are added to it before sending and again
     * when the call finishes. The caller sees those keys in its own map afterwards.
     */
    public <T> void postGsonData(final BaseActivity context, final String url, final Map mapParams, final Class<T> t, final HttpInterface httpInterface) {
        //post方式提交参数
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        // The start time is added before params(), so the form builder receives the timing key
        // along with the caller's parameters. setEndTimeAndConsume later reads it from the same
        // map to compute the elapsed time.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()//
                .url(url)//
                .params(mapParams);
        // execute returns at once. Exactly one of the two overrides below handles the outcome, and
        // each one closes over context, url, mapParams, t and httpInterface.
        postFormBuilder.build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Timing is finished before logging, so the log entry below already
                        // contains the end and elapsed-time keys.
                        setEndTimeAndConsume(mapParams);

                        if (context != null) {
                            // The log key combines the API name, a tag and the current time down
                            // to the second, so separate failures land under separate keys. The
                            // value holds the shortened URL, the parameters and the stack trace.
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            // The loading dialog is hidden before any toast, whichever branch
                            // below runs.
                            context.hideDialog();
                            // A null exception or a null message falls through to the generic
                            // toast in the else. A message that matches none of the patterns below
                            // shows no toast at all, though the dialog is still hidden.
                            if (e != null && e.getMessage() != null) {
                                // The checks run in order and the first match wins. They rely on
                                // the exact wording the HTTP library puts in its exception message
                                // ("reponse's code is : " followed by the status), so a change in
                                // that text silently turns these branches off.
                                if (e.getMessage().contains("reponse's code is : 504")) {
                                    context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
                                } else if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
                                    showToastByContext(context, url, "服务器开小差了,请稍后重试!");
                                } else if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
                                    context.showToastSingle(context, "请求超时,请稍后重试!");
                                } else if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
                                    context.showToastSingle(context, "请求超时,请稍后重试。");
                                } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
                                    context.showToastSingle(context, "404,请稍后重试!");
                                } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
                                    // A 401 shows the expiry toast first, because toLogin does not
                                    // show one itself.
                                    context.showToastSingle(context, "登录过期，请重新登录");
                                    toLogin(context);
                                } else if (e.getMessage().contains("reponse's code is : 503")) {
                                    showToastByContext(context, url, "服务器维护中，请稍后重试.");
                                }
                            } else {
                                context.showToast("网络连接异常");
                            }
                        }
                        // Subclass callers get onError even when context is null. A plain
                        // HttpInterface gets no callback on transport errors.
                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // Recorded before anything can throw, so the timing keys are present even
                        // if parsing fails later.
                        setEndTimeAndConsume(mapParams);

                        // Normalises a blank "rows" so Gson can bind it to a list. For example
                        // {"rows":""} becomes {"rows":[]}. A body that is not a JSON object, such
                        // as an HTML page, throws here, and the catch leaves response unchanged so
                        // the later handling can inspect it.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (JsonUtil.hasKey2(jsonObject, "rows")) {
                                // A second parse of the same text. When "rows" is present,
                                // response is rebuilt from this object even if rows was not blank,
                                // so the text passed on is re-serialised rather than the original
                                // bytes.
                                jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }
                        // The logged body is the normalised one, not necessarily what the server
                        // sent.
                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "\n\n:::返回response:_______\n\n" + response);
                        }
                        // The raw text is delivered before the lifecycle checks, so subclass
                        // callers receive it even when the activity is finishing or destroyed.
                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onResponse(response);
                        }
                        try {
                            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), hence
                            // the version guard. The check below covers older devices and a null
                            // context.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (context == null || context.isFinishing() || context.isDestroyed()) {
                                    return;
                                }
                            }
                            if (context == null || context.isFinishing()) {
                                return;
                            }

                            context.hideDialog();

                            // Parsing or the cast below throws when the body is not JSON or t is
                            // not a BaseModel type. Any such exception, and any exception thrown
                            // by onSuccess, lands in the catch block.
                            Gson gson = new Gson();
                            T obj = gson.fromJson(response, t);
                            BaseModel baseModel = (BaseModel) obj;
                            // Success is accepted from either getRESULT or getResult. If neither
                            // returns exactly "SUCCESS" or "FAILURE", for instance both are null,
                            // no callback fires and only the dialog is hidden.
                            if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                                httpInterface.onSuccess(obj);
                            } else if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {
                                // The server's getMESSAGE text is shown, subject to the
                                // MainActivity filter in showToastByContext.
                                showToastByContext(context, url, baseModel.getMESSAGE());
                                if (httpInterface instanceof HttpInterfaceSub) {
                                    ((HttpInterfaceSub) httpInterface).onFailure(baseModel);
                                }
                            }
                        } catch (Exception e) {
                            // The log tag here is "_catch", and the entry includes the body that
                            // failed to parse or dispatch.
                            if (context != null) {
                                CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(), CacheUtils.getParamsString(context, mapParams) + ":::errormsg______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e) + "\n\n:::response_______" + response);
                                context.hideDialog();
                                // A body containing "<title>" is taken as an HTML page served
                                // instead of JSON and treated as an expired session. The check on
                                // currentActivity stops this from firing while the user is already
                                // on the login screen.
                                if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                                    // 登录过期
                                    SpUtils.clear(context, SpUtils.excludeKeyList());
                                    // The steps clear preferences except the keys from
                                    // excludeKeyList, re-run initPush, reset isHttpLogin, close
                                    // the app's activities through exitApp and then open
                                    // LoginActivity with isHavePwd set.
                                    App.getInstance().initPush();
                                    App.isHttpLogin = false;
                                    context.showToast("登录过期，请重新登录");
                                    App.getInstance().exitApp();
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("isHavePwd", true);
                                    context.startActivity(intent);
                                }
                            }
                            // Called for every exception in the block above, including the HTML
                            // case, with the response text as it stood after normalisation.
                            if (httpInterface instanceof HttpInterfaceSub) {
                                ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                            }
                        }
                    }
                });
    }

    /**
     * Used by the 401 branches. It does nothing while the current activity is already
     * LoginActivity, which avoids stacking login screens. It shows no toast, and it calls exitApp
     * before resetting isHttpLogin, the opposite order from the HTML branches.
     */
    public void toLogin(BaseActivity context) {
        if (!(BaseActivity.currentActivity instanceof LoginActivity)) {
            // 登录过期
            SpUtils.clear(context, SpUtils.excludeKeyList());
            App.getInstance().initPush();
            App.getInstance().exitApp();
            App.isHttpLogin = false;
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isHavePwd", true);
            context.startActivity(intent);
        }
    }

    /**
     * Although named for JSON, this sends a urlencoded string built by hand. The reply is handled
     * like postGsonData, plus two URL-specific rewrites and a richer failure toast. mapParams must
     * be non-null and writable.
     */
    public <T> void postJsonData(final BaseActivity context, final String url, final Map<String, String> mapParams, final Class<T> t, final HttpInterface httpInterface) {
        StringBuffer params = new StringBuffer();
        // Each entry becomes key=value& with the value passed through OkhttpGsonUtils.encodeParam,
        // and a null value becomes key=&. For example {a:"1", b:null} gives "a=1&b=&" in keySet
        // order, and the trailing & is kept.
        for (String key : mapParams.keySet()) {
            if (mapParams.get(key) != null) {
                params.append(key + "=" + OkhttpGsonUtils.encodeParam(mapParams.get(key)) + "&");
            } else {
                params.append(key + "=" + "&");
            }
        }
        // Added after the body string is built, so the timing key is kept only for logging and is
        // never sent to the server.
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()//
                .url(url)//
                .content(params.toString())
                .mediaType(FORM_CONTENT_TYPE);
        postStringBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Error handling matches postGsonData: finish timing, log, hide the dialog, pick a
                // toast by message pattern, then notify subclass callers.
                setEndTimeAndConsume(mapParams);

                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                    context.hideDialog();
                    if (e != null && e.getMessage() != null) {
                        if (e.getMessage().contains("reponse's code is : 504")) {
                            context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
                        } else if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
                            showToastByContext(context, url, "服务器开小差了,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
                            context.showToastSingle(context, "请求超时,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
                            context.showToastSingle(context, "请求超时,请稍后重试。");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
                            context.showToastSingle(context, "404,请稍后重试!");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
                            context.showToastSingle(context, "登录过期，请重新登录");
                            toLogin(context);
                        } else if (e.getMessage().contains("reponse's code is : 503")) {
                            showToastByContext(context, url, "服务器维护中，请稍后重试.");
                        }
                    } else {
                        context.showToast("网络连接异常");
                    }
                }

                if (httpInterface instanceof HttpInterfaceSub) {
                    ((HttpInterfaceSub) httpInterface).onError(e);
                }
            }

            @Override
            public void onResponse(String response, int i) {
                setEndTimeAndConsume(mapParams);

                // Same blank-"rows" normalisation as postGsonData. Failures are ignored and leave
                // response unchanged.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (JsonUtil.hasKey2(jsonObject, "rows")) {
                        jsonObject = new JSONObject(response);
                        String rows = jsonObject.optString("rows", "");
                        if (App.isBlank(rows)) {
                            jsonObject.put("rows", new JSONArray());
                        }
                        response = jsonObject.toString();
                    }
                } catch (Exception e) {

                }

                // Applies only to this one exact URL. Each funcList entry whose childFunction is
                // blank gets an empty array, so [{"childFunction":""}] becomes
                // [{"childFunction":[]}]. "data" is written back as an object even if it arrived
                // as a JSON string.
                if ("https://school.service.example/service/employeeAppController/login".equals(url)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optString returns the nested object as JSON text, which is parsed again
                        // on the next lines. A missing or blank data skips the rewrite, but
                        // response is still re-serialised at the end.
                        String data = jsonObject.optString("data", "");
                        if (App.isNotBlank(data)) {
                            JSONObject object = new JSONObject(data);
                            JSONArray funcList = object.optJSONArray("funcList");
                            for (int j = 0; funcList != null && j < funcList.length(); j++) {
                                String childFunction = funcList.getJSONObject(j).optString("childFunction");
                                if (App.isBlank(childFunction)) {
                                    JSONArray jsonArray = new JSONArray();
                                    // optJSONArray returns the same array held in funcList, so
                                    // this put changes object in place, and the put of "data"
                                    // below carries the change.
                                    object.optJSONArray("funcList").getJSONObject(j).put("childFunction", jsonArray);
                                }
                            }
                            jsonObject.put("data", object);
                        }
                        response = jsonObject.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Applies only to this exact URL. A blank "entity" is passed to put with a null
                // value, which in org.json removes the key, so Gson leaves the matching field
                // null.
                if ("https://school.service.example/service/visitorRecordAppController/getVisitorByVisitorCode".equals(url)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (JsonUtil.hasKey2(jsonObject, "entity")) {
                            jsonObject = new JSONObject(response);
                            String entity = jsonObject.optString("entity", "");
                            if (App.isBlank(entity)) {
                                jsonObject.put("entity", null);
                            }
                            response = jsonObject.toString();
                        }
                    } catch (Exception e) {

                    }
                }
                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "\n\n:::返回response:_______\n\n" + response);
                }

                if (httpInterface instanceof HttpInterfaceSub) {
                    ((HttpInterfaceSub) httpInterface).onResponse(response);
                }

                // From here the flow matches postGsonData: lifecycle guards, hide the dialog,
                // parse into t as BaseModel, then dispatch on RESULT or Result.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                    }
                    if (context == null || context.isFinishing()) {
                        return;
                    }

                    context.hideDialog();

                    Gson gson = new Gson();
                    T obj = gson.fromJson(response, t);
                    BaseModel baseModel = (BaseModel) obj;
                    if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                        httpInterface.onSuccess(obj);
                    } else if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {
                        String msg = "";
                        // When getNoNormalTroubleList has items, the toast lists the message
                        // followed by each item's getLevel3ItemName on its own line. For message
                        // "M" with items "A" and "B" the text is "M\nA\nB\n". This path calls
                        // showToast directly, so the MainActivity filter does not apply.
                        if (baseModel.getNoNormalTroubleList() != null && baseModel.getNoNormalTroubleList().size()>0) {
                            msg = baseModel.getMESSAGE() + "\n";
                            for (int j = 0; j < baseModel.getNoNormalTroubleList().size(); j++) {
                                msg = msg + baseModel.getNoNormalTroubleList().get(j).getLevel3ItemName() + "\n";
                            }
                            context.showToast(msg);
                        }else{
                            showToastByContext(context, url, baseModel.getMESSAGE());
                        }
                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onFailure(baseModel);
                        }
                    }
                } catch (Exception e) {
                    // Here the dialog is hidden and the HTML login handling runs before the log
                    // entry is written, the reverse of postGsonData.
                    if (context != null) {
                        context.hideDialog();
                        if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                            // 登录过期
                            SpUtils.clear(context, SpUtils.excludeKeyList());
                            App.getInstance().initPush();
                            App.isHttpLogin = false;
                            context.showToast("登录过期，请重新登录");
                            App.getInstance().exitApp();
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("isHavePwd", true);
                            context.startActivity(intent);
                        }
                        CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(), CacheUtils.getParamsString(context, mapParams) + ":::errormsg______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e) + "\n\n:::response_______" + response);
                    }
                    if (httpInterface instanceof HttpInterfaceSub) {
                        ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                    }
                }
            }
        });
    }

    /**
     * On MainActivity a toast appears only when url contains one of the three paths listed, so a
     * null url shows nothing there. Every other activity shows msg unconditionally.
     */
    private void showToastByContext(BaseActivity context, String url, String msg) {
        if (context instanceof MainActivity) {
            if (url != null && (url.contains("https://school.service.example/service/employeeAppController/unbindUser") || url.contains("https://school.service.example/service/employeeAppController/bindUser") || url.contains("https://school.service.example/service/employeeAppController/logout"))) {
                context.showToast(msg);
            }
        } else {
            context.showToast(msg);
        }
    }

    /**
     * Content type for postJsonData2 and postJsonDataRoute, which send the caller's JSON text as
     * the body.
     */
    public static final MediaType FORM_JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Elapsed time is the end time minus the stored start time, in milliseconds. A start of 1000
     * and an end of 1250 store "250". Without a start key a fixed text is stored, and a start
     * value that is not numeric makes Long.valueOf throw NumberFormatException.
     */
    public void setEndTimeAndConsume(Map<String, String> mapParams) {
        long endReqMs = System.currentTimeMillis();
        mapParams.put("--endReqTime--", String.valueOf(endReqMs));
        if (mapParams.get("--startReqTime--") != null) {
            mapParams.put("--consumeTime--", String.valueOf(endReqMs - Long.valueOf(mapParams.get("--startReqTime--"))));
        } else {
            mapParams.put("--consumeTime--", "耗时未知:因为没有记录到startReqTime");
        }
    }

    /**
     * Same body encoding as postJsonData, but the reply is never parsed or checked for success.
     * The text, after rows normalisation, goes straight to httpInterface. That parameter is typed
     * HttpInterfaceSub, so onError and onResponse are called on it directly and it must not be
     * null.
     */
    public <T> void postJsonDataNoGson(final BaseActivity context, final String url, final Map<String, String> mapParams, final Class<T> t, final HttpInterfaceSub httpInterface) {
        StringBuffer params = new StringBuffer();
        for (String key : mapParams.keySet()) {
            if (mapParams.get(key) != null) {
                params.append(key + "=" + OkhttpGsonUtils.encodeParam(mapParams.get(key)) + "&");
            } else {
                params.append(key + "=" + "&");
            }
        }
        // As in postJsonData, the start key is added after the body string is built, so it is not
        // sent.
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()//
                .url(url)//
                .content(params.toString())
                .mediaType(FORM_CONTENT_TYPE);
        postStringBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                setEndTimeAndConsume(mapParams);
                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                    context.hideDialog();
                    if (e != null && e.getMessage() != null) {
                        if (e.getMessage().contains("reponse's code is : 504")) {
                            context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
                        } else if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
                            showToastByContext(context, url, "服务器开小差了,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
                            context.showToastSingle(context, "请求超时,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
                            context.showToastSingle(context, "请求超时,请稍后重试。");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
                            context.showToastSingle(context, "404,请稍后重试!");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
                            context.showToastSingle(context, "登录过期，请重新登录");
                            toLogin(context);
                        } else if (e.getMessage().contains("reponse's code is : 503")) {
                            showToastByContext(context, url, "服务器维护中，请稍后重试.");
                        }
                    } else {
                        context.showToast("网络连接异常");
                    }
                }

                // Always called, with no subtype test, whether or not context is null.
                httpInterface.onError(e);
            }

            @Override
            public void onResponse(String response, int i) {
                setEndTimeAndConsume(mapParams);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (JsonUtil.hasKey2(jsonObject, "rows")) {
                        jsonObject = new JSONObject(response);
                        String rows = jsonObject.optString("rows", "");
                        if (App.isBlank(rows)) {
                            jsonObject.put("rows", new JSONArray());
                        }
                        response = jsonObject.toString();
                    }
                } catch (Exception e) {

                }

                // Logging, the lifecycle guards and hiding the dialog happen only when context is
                // non-null. The inner null checks cannot trigger inside this block.
                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "\n\n:::返回response:_______\n\n" + response);

                    // Returning here also skips httpInterface.onResponse, so a finishing or
                    // destroyed activity gets no callback, while a null context still receives
                    // one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                    }
                    if (context == null || context.isFinishing()) {
                        return;
                    }

                    context.hideDialog();
                }

                httpInterface.onResponse(response);
            }
        });
    }

    /**
     * Like postJsonData but parses into t as BaseCodeMsgModel, so t must be that type or a
     * subclass. It also counts a numeric code of 200 as success. There are no URL-specific
     * rewrites.
     */
    public <T> void postJsonDataErp(final BaseActivity context, final String url, final Map<String, String> mapParams, final Class<T> t, final HttpInterface httpInterface) {
        StringBuffer params = new StringBuffer();
        for (String key : mapParams.keySet()) {
            if (mapParams.get(key) != null) {
                params.append(key + "=" + OkhttpGsonUtils.encodeParam(mapParams.get(key)) + "&");
            } else {
                params.append(key + "=" + "&");
            }
        }
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()//
                .url(url)//
                .content(params.toString())
                .mediaType(FORM_CONTENT_TYPE);
        postStringBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Transport errors are handled exactly as in postJsonData.
                setEndTimeAndConsume(mapParams);

                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                    context.hideDialog();
                    if (e != null && e.getMessage() != null) {
                        if (e.getMessage().contains("reponse's code is : 504")) {
                            context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
                        } else if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
                            showToastByContext(context, url, "服务器开小差了,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
                            context.showToastSingle(context, "请求超时,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
                            context.showToastSingle(context, "请求超时,请稍后重试。");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
                            context.showToastSingle(context, "404,请稍后重试!");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
                            context.showToastSingle(context, "登录过期，请重新登录");
                            toLogin(context);
                        } else if (e.getMessage().contains("reponse's code is : 503")) {
                            showToastByContext(context, url, "服务器维护中，请稍后重试.");
                        }
                    } else {
                        context.showToast("网络连接异常");
                    }
                }

                if (httpInterface instanceof HttpInterfaceSub) {
                    ((HttpInterfaceSub) httpInterface).onError(e);
                }
            }

            @Override
            public void onResponse(String response, int i) {
                setEndTimeAndConsume(mapParams);

                // Same blank-"rows" normalisation, with errors ignored.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (JsonUtil.hasKey2(jsonObject, "rows")) {
                        jsonObject = new JSONObject(response);
                        String rows = jsonObject.optString("rows", "");
                        if (App.isBlank(rows)) {
                            jsonObject.put("rows", new JSONArray());
                        }
                        response = jsonObject.toString();
                    }
                } catch (Exception e) {

                }
                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n" + CacheUtils.getParamsString(context, mapParams) + "\n\n:::返回response:_______\n\n" + response);
                }

                if (httpInterface instanceof HttpInterfaceSub) {
                    ((HttpInterfaceSub) httpInterface).onResponse(response);
                }

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                    }
                    if (context == null || context.isFinishing()) {
                        return;
                    }

                    context.hideDialog();

                    Gson gson = new Gson();
                    T obj = gson.fromJson(response, t);
                    BaseCodeMsgModel baseModel = (BaseCodeMsgModel) obj;
                    // Success when getCode() is 200, or when getRESULT or getResult is "SUCCESS".
                    // A body with code 200 and RESULT "FAILURE" therefore still reaches onSuccess.
                    if (200 == baseModel.getCode() || (baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                        httpInterface.onSuccess(obj);
                    } else if (200 != baseModel.getCode() || (baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {
                        String msg = "";
                        if (baseModel.getNoNormalTroubleList() != null && baseModel.getNoNormalTroubleList().size()>0) {
                            msg = baseModel.getMESSAGE() + "\n";
                            for (int j = 0; j < baseModel.getNoNormalTroubleList().size(); j++) {
                                msg = msg + baseModel.getNoNormalTroubleList().get(j).getLevel3ItemName() + "\n";
                            }
                            context.showToast(msg);
                        }else{
                            // Falls back to getMsg when getMESSAGE is null or empty, so an error
                            // whose text is only in msg still reaches the toast.
                            msg = baseModel.getMESSAGE();
                            msg = TextUtils.isEmpty(msg) ? baseModel.getMsg() : msg;
                            showToastByContext(context, url, msg);
                        }

                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onFailure(baseModel);
                        }
                    }
                } catch (Exception e) {
                    // Same HTML session-expiry handling and "_catch" logging as postJsonData,
                    // followed by onCatch for subclass callers.
                    if (context != null) {
                        context.hideDialog();
                        if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                            // 登录过期
                            SpUtils.clear(context, SpUtils.excludeKeyList());
                            App.getInstance().initPush();
                            App.isHttpLogin = false;
                            context.showToast("登录过期，请重新登录");
                            App.getInstance().exitApp();
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("isHavePwd", true);
                            context.startActivity(intent);
                        }
                        CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(), CacheUtils.getParamsString(context, mapParams) + ":::errormsg______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e) + "\n\n:::response_______" + response);
                    }

                    if (httpInterface instanceof HttpInterfaceSub) {
                        ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                    }
                }
            }
        });
    }

    /**
     * json方式提交参数
     */
    public <T> void postJsonData2(final BaseActivity context, final String url, final String json, final Class<T> t, final HttpInterface httpInterface) {
        // The caller's JSON string is the body, sent as FORM_JSON_TYPE. This local map exists only
        // to hold timing keys for the log, and the log entries add the JSON text next to it. No
        // HttpInterfaceSub callback is made anywhere in this method.
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()//
                .url(url)//
                .content(json).mediaType(FORM_JSON_TYPE);

        postStringBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Toasts and the 401 redirect follow the same pattern checks as the other methods,
                // but the interface is not told about the error.
                setEndTimeAndConsume(mapParams);

                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n" + CacheUtils.filter + "参数:\n" + json + CacheUtils.getParamsString(context, mapParams) + "\n\n______\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                    context.hideDialog();
                    if (e != null && e.getMessage() != null) {

                        if (e.getMessage().contains("reponse's code is : 504")) {
                            context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
                        } else if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
                            showToastByContext(context, url, "服务器开小差了,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
                            context.showToastSingle(context, "请求超时,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
                            context.showToastSingle(context, "请求超时,请稍后重试。");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
                            context.showToastSingle(context, "404,请稍后重试!");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
                            context.showToastSingle(context, "登录过期，请重新登录");
                            toLogin(context);
                        } else if (e.getMessage().contains("reponse's code is : 503")) {
                            showToastByContext(context, url, "服务器维护中，请稍后重试.");
                        }
                    } else {
                        context.showToast("网络连接异常");
                    }
                }
            }

            @Override
            public void onResponse(String response, int i) {
                setEndTimeAndConsume(mapParams);

                // The reply gets the same rows normalisation and parsing as postJsonData. On
                // failure only the toast is shown, with no onFailure callback.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (JsonUtil.hasKey2(jsonObject, "rows")) {
                        jsonObject = new JSONObject(response);
                        String rows = jsonObject.optString("rows", "");
                        if (App.isBlank(rows)) {
                            jsonObject.put("rows", new JSONArray());
                        }
                        response = jsonObject.toString();
                    }
                } catch (Exception e) {

                }

                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n" + CacheUtils.filter + "参数:\n" + json + CacheUtils.getParamsString(context, mapParams) + "\n\n:::返回response:_______\n\n" + response);
                }

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                    }
                    if (context == null || context.isFinishing()) {
                        return;
                    }

                    context.hideDialog();

                    Gson gson = new Gson();
                    T obj = gson.fromJson(response, t);
                    BaseModel baseModel = (BaseModel) obj;
                    if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                        httpInterface.onSuccess(obj);
                    } else if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {
                        String msg = "";
                        if (baseModel.getNoNormalTroubleList() != null && baseModel.getNoNormalTroubleList().size() > 0) {
                            msg = baseModel.getMESSAGE() + "\n";
                            for (int j = 0; j < baseModel.getNoNormalTroubleList().size(); j++) {
                                msg = msg + baseModel.getNoNormalTroubleList().get(j).getLevel3ItemName() + "\n";
                            }
                            context.showToast(msg);
                        } else {
                            showToastByContext(context, url, baseModel.getMESSAGE());
                        }
                    }
                } catch (Exception e) {
                    // The catch log holds the JSON that was sent and the stack trace, but not the
                    // response text.
                    if (context != null) {
                        context.hideDialog();
                        if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                            // 登录过期
                            SpUtils.clear(context, SpUtils.excludeKeyList());
                            App.getInstance().initPush();
                            App.isHttpLogin = false;
                            context.showToast("登录过期，请重新登录");
                            App.getInstance().exitApp();
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("isHavePwd", true);
                            context.startActivity(intent);
                        }
                        CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(), "请求参数:\n\n" + json + CacheUtils.getParamsString(context, mapParams) + "______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                    }
                }
            }
        });
    }


    /**
     * Sends caller JSON like postJsonData2 but leaves the reply unparsed. After rows normalisation
     * and logging, the text goes only to HttpInterfaceSub.onResponse. This path has no lifecycle
     * checks and does not hide the dialog on success.
     */
    public <T> void postJsonDataRoute(final BaseActivity context, final String url, final String json, final Class<T> t, final HttpInterface httpInterface) {
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()//
                .url(url)//
                .content(json).mediaType(FORM_JSON_TYPE);

        postStringBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Error handling matches the other methods, including notifying subclass callers
                // through onError.
                setEndTimeAndConsume(mapParams);

                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n" + CacheUtils.filter + "参数:\n" + json + CacheUtils.getParamsString(context, mapParams) + "\n\n______\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                    context.hideDialog();
                    if (e != null && e.getMessage() != null) {

                        if (e.getMessage().contains("reponse's code is : 504")) {
                            context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
                        } else if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
                            showToastByContext(context, url, "服务器开小差了,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
                            context.showToastSingle(context, "请求超时,请稍后重试!");
                        } else if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
                            context.showToastSingle(context, "请求超时,请稍后重试。");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
                            context.showToastSingle(context, "404,请稍后重试!");
                        } else if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
                            context.showToastSingle(context, "登录过期，请重新登录");
                            toLogin(context);
                        } else if (e.getMessage().contains("reponse's code is : 503")) {
                            showToastByContext(context, url, "服务器维护中，请稍后重试.");
                        }
                    } else {
                        context.showToast("网络连接异常");
                    }
                }

                if (httpInterface instanceof HttpInterfaceSub) {
                    ((HttpInterfaceSub) httpInterface).onError(e);
                }
            }

            @Override
            public void onResponse(String response, int i) {
                setEndTimeAndConsume(mapParams);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (JsonUtil.hasKey2(jsonObject, "rows")) {
                        jsonObject = new JSONObject(response);
                        String rows = jsonObject.optString("rows", "");
                        if (App.isBlank(rows)) {
                            jsonObject.put("rows", new JSONArray());
                        }
                        response = jsonObject.toString();
                    }
                } catch (Exception e) {

                }

                if (context != null) {
                    CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n" + CacheUtils.filter + "参数:\n" + json + CacheUtils.getParamsString(context, mapParams) + "\n\n:::返回response:_______\n\n" + response);
                }

                if (httpInterface instanceof HttpInterfaceSub) {
                    ((HttpInterfaceSub) httpInterface).onResponse(response);
                }
            }
        });
    }


    /**
     * Static twin of setEndTimeAndConsume for the static post helpers, which have no instance. The
     * arithmetic and the missing-start text are the same.
     */
    public static void setEndTimeAndConsume2(HashMap<String, String> mapParams) {
        long endReqMs = System.currentTimeMillis();
        mapParams.put("--endReqTime--", String.valueOf(endReqMs));
        if (mapParams.get("--startReqTime--") != null) {
            mapParams.put("--consumeTime--", String.valueOf(endReqMs - Long.valueOf(mapParams.get("--startReqTime--"))));
        } else {
            mapParams.put("--consumeTime--", "耗时未知:因为没有记录到startReqTime");
        }
    }

    /**
     * Form POST with a caller-supplied Callback. parseNetworkResponse is delegated, so the
     * caller's callback decides the result type that onResponse receives. A null params is
     * replaced by a new map, and a non-null one receives the timing keys.
     */
    public static void post(final String url, HashMap<String, String> params, final Callback callback) {
        final HashMap finalParams = params == null ? new HashMap<>() : params;

        // Added before params(), so the builder receives the timing key with the other parameters.
        finalParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostFormBuilder postFormBuilder = OkHttpUtils.post()//
                .url(url)//
                .params(finalParams);

        postFormBuilder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                return callback.parseNetworkResponse(response, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                setEndTimeAndConsume2(finalParams);
                // Logging needs a current activity for CacheUtils and is skipped entirely for the
                // one token URL compared here. The callback is still invoked either way.
                if (BaseActivity.currentActivity != null && !"http://auth.service.example:6080/jlakeGw/jlakeUa2/oauth/token".equals(url)) {
                    CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n" + CacheUtils.filter + CacheUtils.getParamsString(BaseActivity.currentActivity, finalParams) + "\n\n______\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                }
                callback.onError(call, e, i);
            }

            @Override
            public void onResponse(Object response, int i) {
                setEndTimeAndConsume2(finalParams);

                if (BaseActivity.currentActivity != null && !"http://auth.service.example:6080/jlakeGw/jlakeUa2/oauth/token".equals(url)) {
                    // response is the object returned by the delegated parseNetworkResponse,
                    // concatenated into the log through its toString.
                    CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n" + CacheUtils.filter + CacheUtils.getParamsString(BaseActivity.currentActivity, finalParams) + "\n\n:::返回response:_______\n\n" + response);
                }

                callback.onResponse(response, i);
            }
        });
    }

    /**
     * Same as post, but adds the given headers map and logs every URL without exception whenever a
     * current activity exists.
     */
    public static void postWithHeader(final String url, HashMap<String, String> headers, HashMap<String, String> params, final Callback callback) {
        final HashMap finalParams = params == null ? new HashMap<>() : params;

        finalParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));
        PostFormBuilder postFormBuilder = OkHttpUtils.post()//
                .url(url)
                .headers(headers)
                .params(finalParams);

        postFormBuilder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response, int i) throws Exception {
                return callback.parseNetworkResponse(response, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                setEndTimeAndConsume2(finalParams);

                if (BaseActivity.currentActivity != null) {
                    CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n" + CacheUtils.filter + CacheUtils.getParamsString(BaseActivity.currentActivity, finalParams) + "\n\n______\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                }
                callback.onError(call, e, i);
            }

            @Override
            public void onResponse(Object response, int i) {
                setEndTimeAndConsume2(finalParams);

                if (BaseActivity.currentActivity != null) {
                    CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(), "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n" + CacheUtils.filter + CacheUtils.getParamsString(BaseActivity.currentActivity, finalParams) + "\n\n:::返回response:_______\n\n" + response);
                }

                callback.onResponse(response, i);
            }
        });
    }
}
