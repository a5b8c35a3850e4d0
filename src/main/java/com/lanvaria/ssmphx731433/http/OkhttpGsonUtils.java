/*
 * Sends POST requests through OkHttpUtils, and each request method follows one pattern: stamp a
 * start time into a parameter map, capture request and response headers in parseNetworkResponse,
 * record the request, headers and reply through CacheUtils when an activity is available, then
 * hand the result to the caller. postGsonData, postJsonData, postJsonDataNoGson and
 * postJsonDataErp send a parameter map as a form body. postJsonData2 and postJsonDataRoute send a
 * raw JSON string, and the static post and postWithHeader wrap a caller's Callback. Replies are
 * first patched as JSON text, and four methods then parse them with Gson into a BaseModel or
 * BaseCodeMsgModel and branch on SUCCESS or FAILURE. In the methods that take a BaseActivity,
 * network errors go to dealOnError for a toast, and an HTML reply that fails to parse logs the
 * user out and opens LoginActivity.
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
import com.lanvaria.ssmphx731433.utils.SpUtils2;
import com.lanvaria.ssmphx731433.view.main.activity.LoginActivity;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no instance fields, only static ones, so every instance behaves the same and
 * getInstance simply hands out one shared object.
 */
public class OkhttpGsonUtils {
    /**
     * Stays null until the first getInstance call assigns it.
     */
    public static OkhttpGsonUtils okhttpGsonUtils;
    /**
     * Content type for the bodies that postJsonData, postJsonDataNoGson and postJsonDataErp
     * assemble themselves as key=value& text, even though their names say json.
     */
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * Content type for postJsonData2 and postJsonDataRoute, which post the caller's JSON string
     * unchanged.
     */
    public static final MediaType FORM_JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Synchronized so two threads calling at once cannot each create an instance; after the first
     * call every caller gets the same object.
     */
    public static synchronized OkhttpGsonUtils getInstance() {
        if (okhttpGsonUtils == null) {
            okhttpGsonUtils = new OkhttpGsonUtils();
        }
        return okhttpGsonUtils;
    }

    /**
     * Posts mapParams as form parameters and parses the reply with Gson into tClass, which must
     * extend BaseModel or the cast below throws and the reply ends in the catch path. The caller's
     * map is modified, since timing keys are added before and after the request. With a null
     * context nothing is logged, no toast is shown and no parsed result is delivered; only a
     * HttpInterfaceSub still gets onError or onResponse.
     */
    public <T> void postGsonData(final BaseActivity context, final String url, final Map mapParams,
                                 final Class<T> tClass, final HttpInterface httpInterface) {
        // Built when the call is made, so the logged cookie and service id text reflects stored
        // values at send time, not at reply time.
        final String headString = getHeadString();
        // Per-call map from request id to the header text written by parseNetworkResponseMap; the
        // logs read it with get(id), which yields null, printed as the word null, if
        // parseNetworkResponse never ran for that id.
        final HashMap<Integer, String> headerMap = new HashMap<>();

        // Written before the map is handed to params(), so this key is in the map the request is
        // built from; setEndTimeAndConsume reads it later to compute the elapsed time.
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        // execute returns at once and every later step runs inside the callback, which is why the
        // captured locals are final.
        OkHttpUtils.post()
                .url(url)
                .params(mapParams)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        // Runs before onResponse for the same id, because the string returned here
                        // is what onResponse receives, so the header text is ready when the
                        // success log is written.
                        parseNetworkResponseMap(response, id, headerMap);
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, final Exception e, final int id) {

                        // End and elapsed times are added first, so the parameter dump logged next
                        // already contains them.
                        setEndTimeAndConsume(mapParams);
                        if (context != null) {
                            // Each outcome gets its own entry, keyed by the API name, an _onError
                            // suffix and the current time; the value joins CacheUtils.getSubUrl of
                            // the url, the parameters, the stored header text, the captured
                            // headers and the stack trace.
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            // The dialog is hidden on every outcome that has a context, so a
                            // failed request does not leave it showing.
                            context.hideDialog();

                            // Picks a toast from the exception type and message; an exception it
                            // does not recognise produces no toast.
                            dealOnError(context, url, e);

                        }

                        // Only the HttpInterfaceSub variant has an error hook, so a plain
                        // HttpInterface hears nothing about a network failure.
                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onError(e);
                        }

                    }

                    @Override
                    public void onResponse(final String str, final int id) {

                        // Timing is recorded before any processing, so the elapsed time excludes
                        // the JSON patching and parsing below.
                        setEndTimeAndConsume(mapParams);

                        String response = str;
                        // Normalizes a blank rows value, so {"rows":""} is rewritten as
                        // {"rows":[]}, while a non-empty rows is kept and only reserialized. A
                        // reply that is not a JSON object, such as an HTML page, throws in the
                        // JSONObject constructor and the empty catch leaves it unchanged, which
                        // the login-expiry check further down depends on.
                        try {
                            if (JsonUtil.hasKey2(new JSONObject(response), "rows")) {
                                JSONObject jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }

                        // Logs the patched reply text, not the raw string.
                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response);
                        }

                        // This raw-text hook runs before the activity checks, so a
                        // HttpInterfaceSub sees every reply even after the screen has closed.
                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onResponse(response);
                        }

                        try {
                            // isDestroyed exists only from API 17, hence the version guard; a
                            // reply for a finishing or destroyed activity stops here, unparsed and
                            // with no callback besides the onResponse above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (context == null || context.isFinishing() || context.isDestroyed()) {
                                    return;
                                }
                            }

                            // Covers older devices where only isFinishing is available; on newer
                            // ones it repeats part of the check above.
                            if (context == null || context.isFinishing()) {
                                return;
                            }

                            context.hideDialog();
                            // Unchecked cast, so tClass must extend BaseModel. A reply Gson cannot
                            // read, or a literal null reply that leaves baseModel null, throws and
                            // lands in the catch below.
                            BaseModel baseModel = (BaseModel) new Gson().fromJson(response, tClass);
                            // Either field spelling counts, so RESULT or result equal to SUCCESS
                            // calls onSuccess. A value that is neither SUCCESS nor FAILURE reaches
                            // no callback at all, though the dialog is already hidden.
                            if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                                httpInterface.onSuccess(baseModel);
                            } else if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {
                                // The server MESSAGE goes through showToastByContext, which stays
                                // silent on MainActivity for all but three addresses.
                                showToastByContext(context, url, baseModel.getMESSAGE());
                                if (httpInterface instanceof HttpInterfaceSub) {
                                    ((HttpInterfaceSub) httpInterface).onFailure(baseModel);
                                }
                            }
                        } catch (Exception e) {
                            // Also reached when onSuccess or onFailure throws, since they run
                            // inside the same try as the parsing.
                            if (context != null) {
                                CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(),
                                        CacheUtils.getParamsString(context, mapParams)
                                                + headString
                                                + headerMap.get(id)
                                                + ":::errormsg" + "______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e)
                                                + "\n\n:::response_______" + response);
                                context.hideDialog();

                                // An HTML page, detected only by a <title> substring, is taken as
                                // an expired session. The check is skipped while LoginActivity is
                                // current, so the login screen is not started again on top of
                                // itself.
                                if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                                    //登录过期
                                    SpUtils.clear(context, SpUtils.excludeKeyList());
                                    // After the preferences are cleared except the keys in
                                    // SpUtils.excludeKeyList, push is initialised again and the
                                    // login flag reset, before the app exits and LoginActivity
                                    // starts.
                                    App.getInstance().initPush();
                                    App.isHttpLogin = false;

                                    context.showToast("登录过期，请重新登录");
                                    App.getInstance().exitApp();
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    // isHavePwd is set to true here and on every other logout path
                                    // in this class.
                                    intent.putExtra("isHavePwd", true);
                                    context.startActivity(intent);

                                }
                            }

                            // onCatch gets the patched reply and the exception after logging and
                            // any logout, so the caller can react to a reply that could not be
                            // handled.
                            if (httpInterface instanceof HttpInterfaceSub) {
                                ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                            }

                        }
                    }
                });
    }

    /**
     * Maps a network exception to a toast by testing its type and substrings of its message in a
     * fixed order, stopping at the first match. Matching is case-sensitive, so a ConnectException
     * needs Failed with a capital F while a SocketTimeoutException needs lowercase failed. context
     * must be non-null, and every caller checks that first.
     */
    private void dealOnError(BaseActivity context, String url, Exception e) {
        // With no message nothing below could match, so a generic network toast is shown.
        if (e == null || e.getMessage() == null) {
            context.showToast("网络连接异常");
            return;
        }

        // Tested before any type check, so a 504 message wins whatever the exception class is;
        // HTTP status failures are recognised only through the text reponse's code is : in the
        // message.
        if (e.getMessage().contains("reponse's code is : 504")) {
            context.showToastSingle(context, "网络连接异常,请检查网络后重试.");
            return;
        }

        // Goes through showToastByContext, so on MainActivity this message is suppressed unless
        // the url is one of its three allowed addresses.
        if (e instanceof ConnectException && e.getMessage().contains("Failed to connect to")) {
            showToastByContext(context, url, "服务器开小差了,请稍后重试!");
            return;
        }

        // Order matters between the two timeout tests: a message containing both failed to connect
        // to and timeout gets this toast, ending in an exclamation mark, not the next one.
        if (e instanceof SocketTimeoutException && e.getMessage().contains("failed to connect to")) {
            context.showToastSingle(context, "请求超时,请稍后重试!");
            return;
        }

        if (e instanceof SocketTimeoutException && e.getMessage().contains("timeout")) {
            context.showToastSingle(context, "请求超时,请稍后重试。");
            return;
        }

        if (e instanceof IOException && e.getMessage().contains("reponse's code is : 404")) {
            context.showToastSingle(context, "404,请稍后重试!");
            return;
        }

        // A 401 is the only error here that also forces a return to login, through toLogin.
        if (e instanceof IOException && e.getMessage().contains("reponse's code is : 401")) {
            context.showToastSingle(context, "登录过期，请重新登录");
            toLogin(context);
            return;
        }


        // No type check, as in the 504 case; a message matched by none of these tests ends the
        // method with no toast.
        if (e.getMessage().contains("reponse's code is : 503")) {
            showToastByContext(context, url, "服务器维护中，请稍后重试.");
            return;
        }

    }

    /**
     * Same logout sequence as the <title> paths in the request callbacks, except that exitApp runs
     * before the login flag is cleared and no toast is shown here; dealOnError shows its own toast
     * first.
     */
    public void toLogin(BaseActivity context) {
        // Keeps a 401 that arrives while LoginActivity is in front from clearing data and starting
        // LoginActivity again.
        if (!(BaseActivity.currentActivity instanceof LoginActivity)) {
            //登录过期,需要重新登录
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
     * Form-encodes mapParams into a body string itself and posts it with FORM_CONTENT_TYPE, then
     * treats the reply like postGsonData, with extra patching for two fixed urls and a longer
     * FAILURE message. tClass must extend BaseModel.
     */
    public <T> void postJsonData(final BaseActivity context, final String url, final Map mapParams,
                                 final Class<T> tClass, final HttpInterface httpInterface) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        // Writes key=value& for each entry, both encoded by encodeParam, and key= for a null
        // value. For name "a b" and id "7" the body is name=a+b&id=7& or id=7&name=a+b&, following
        // the map's iteration order, and it always ends with &; an empty map gives an empty body.
        StringBuffer stringBuffer = new StringBuffer();
        Iterator iterator = mapParams.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (mapParams.get(key) != null) {
                stringBuffer.append(encodeParam(key) + "=" + encodeParam(mapParams.get(key)) + "&");
            } else {
                stringBuffer.append(encodeParam(key) + "=" + "&");
            }
        }

        // Added only after the body is built, so the timing keys never reach the request body yet
        // still appear in the logged parameters.
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        OkHttpUtils.postString()
                .url(url)
                .content(stringBuffer.toString())
                .mediaType(FORM_CONTENT_TYPE)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        parseNetworkResponseMap(response, id, headerMap);
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume(mapParams);
                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            context.hideDialog();

                            dealOnError(context, url, e);
                        }

                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onError(e);
                        }

                    }

                    @Override
                    public void onResponse(final String str, final int id) {

                        setEndTimeAndConsume(mapParams);

                        String response = str;
                        try {
                            if (JsonUtil.hasKey2(new JSONObject(response), "rows")) {
                                JSONObject jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }


                        // Only for the login url: each funcList entry whose childFunction is blank
                        // gets an empty array, so {"childFunction":""} becomes
                        // {"childFunction":[]}.
                        if ("https://app.example/service/employeeAppController/login".equals(url)) {
                            try {
                                //已经是字符串了
                                JSONObject jsonObject = new JSONObject(response);
                                // optString returns a nested data object as its JSON text, and a
                                // data value sent as a JSON-encoded string comes back as that same
                                // text, so both forms parse below; a blank data leaves the reply
                                // untouched apart from reserialization.
                                String data = jsonObject.optString("data", "");
                                if (App.isNotBlank(data)) {
                                    JSONObject jsonObjectData = new JSONObject(data);
                                    JSONArray jsonArrayData = jsonObjectData.optJSONArray("funcList");
                                    for (int i = 0; jsonArrayData != null && i < jsonArrayData.length(); i++) {
                                        JSONObject jsonObject1 = jsonArrayData.getJSONObject(i);
                                        String childFunctionStr = jsonObject1.optString("childFunction");
                                        if (App.isBlank(childFunctionStr)) {//空
                                            JSONArray childFunction = new JSONArray();
                                            // Fetches the array again by index, editing the same
                                            // entry that jsonObject1 refers to.
                                            jsonObjectData.optJSONArray("funcList").getJSONObject(i).put("childFunction", childFunction);
                                        }
                                    }

                                    // data is stored back as an object, so a data value that
                                    // arrived as a string leaves as a nested object.
                                    jsonObject.put("data", jsonObjectData);

                                }
                                // Only reached without a JSONException; on one, response keeps the
                                // text it had before this block.
                                response = jsonObject.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only for the visitor lookup url: a blank entity is removed, because
                        // JSONObject.put with a null value deletes the key, so {"entity":"","x":1}
                        // becomes {"x":1} and Gson leaves that field at its default.
                        if ("https://app.example/service/visitorRecordAppController/getVisitorByVisitorCode".equals(url)) {
                            try {
                                if (JsonUtil.hasKey2(new JSONObject(response), "entity")) {
                                    JSONObject jsonObject = new JSONObject(response);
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
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response);

                        }

                        // As in postGsonData, this raw hook fires before the activity checks.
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
                            BaseModel baseModel = (BaseModel) new Gson().fromJson(response, tClass);
                            if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                                httpInterface.onSuccess(baseModel);
                            } else if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {

                                // With a non-empty NoNormalTroubleList, the toast lists each
                                // item's Level3ItemName under MESSAGE, one per line: MESSAGE X
                                // with items A and B shows X, A, B on separate lines with a
                                // trailing newline. It calls context.showToast directly, so it
                                // appears even on MainActivity.
                                if (baseModel.getNoNormalTroubleList() != null && baseModel.getNoNormalTroubleList().size() > 0) {
                                    String message = baseModel.getMESSAGE() + "\n";
                                    for (int i = 0; i < baseModel.getNoNormalTroubleList().size(); i++) {
                                        message += baseModel.getNoNormalTroubleList().get(i).getLevel3ItemName() + "\n" ;
                                    }
                                    context.showToast(message);
                                } else {
                                    showToastByContext(context, url, baseModel.getMESSAGE());
                                }

                                // onFailure fires after either toast variant.
                                if (httpInterface instanceof HttpInterfaceSub) {
                                    ((HttpInterfaceSub) httpInterface).onFailure(baseModel);
                                }
                            }
                        } catch (Exception e) {
                            if (context != null) {

                                context.hideDialog();

                                // Same expiry check as postGsonData, but here the catch log is
                                // written after the logout steps rather than before them.
                                if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                                    //登录过期
                                    SpUtils.clear(context, SpUtils.excludeKeyList());
                                    App.getInstance().initPush();
                                    App.isHttpLogin = false;

                                    context.showToast("登录过期，请重新登录");
                                    App.getInstance().exitApp();
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("isHavePwd", true);
                                    context.startActivity(intent);

                                }
                                CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(),
                                        CacheUtils.getParamsString(context, mapParams)
                                                + headString
                                                + headerMap.get(id)
                                                + ":::errormsg" + "______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e)
                                                + "\n\n:::response_______" + response);
                            }

                            if (httpInterface instanceof HttpInterfaceSub) {
                                ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                            }
                        }
                    }
                });
    }

    /**
     * URL-encodes as UTF-8, which turns spaces into + and & into %26, so "a b&c" becomes
     * "a+b%26c". Java always supports UTF-8, so the fallback that returns the plain text is not
     * expected to run. A null value would encode as the text null, and the body builders write
     * key= for null values without calling this.
     */
    static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * 根据上下文判断是否显示提示:主页面只提示绑定、解绑和退出登录接口
     */
    private void showToastByContext(BaseActivity context, String url, String str) {
        // On MainActivity a message is shown only when the url contains one of the three listed
        // addresses, and a null url shows nothing there; any other activity always gets the
        // message.
        if (context instanceof MainActivity) {
            if (url != null && (url.contains("https://app.example/service/employeeAppController/unbindUser")
                    || url.contains("https://app.example/service/employeeAppController/bindUser")
                    || url.contains("https://app.example/service/employeeAppController/logout"))) {
                context.showToast(str);
            }
        } else {
            context.showToast(str);
        }
    }

    /**
     * 设置请求结束时间,并计算耗时
     */
    public void setEndTimeAndConsume(Map<String, String> mapParams) {
        // Stores the end time, then its difference from --startReqTime--: a start of 1000 and an
        // end of 1350 store --consumeTime-- as 350. The start value must be a decimal number
        // string, as the request methods write it, or Long.valueOf throws.
        long currentTimeMillis = System.currentTimeMillis();
        mapParams.put("--endReqTime--", String.valueOf(currentTimeMillis));

        if (mapParams.get("--startReqTime--") != null) {
            String startReqTime = mapParams.get("--startReqTime--");
            mapParams.put("--consumeTime--", String.valueOf(currentTimeMillis - Long.valueOf(startReqTime)));
        } else {
            // A missing start time stores a readable note in place of a number, so the log still
            // shows the key.
            mapParams.put("--consumeTime--", "耗时未知:因为没有记录到startReqTime");
        }
    }

    /**
     * Same form-encoded request as postJsonData, but the reply is never parsed: it is patched for
     * blank rows, logged and handed as text to httpInterface.onResponse. httpInterface is typed
     * HttpInterfaceSub, so its hooks are called without an instanceof check.
     */
    public <T> void postJsonDataNoGson(final BaseActivity context, final String url, final Map<String, String> mapParams,
                                       final Class<T> tClass, final HttpInterfaceSub httpInterface) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        StringBuffer stringBuffer = new StringBuffer();
        Iterator iterator = mapParams.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (mapParams.get(key) != null) {
                stringBuffer.append(encodeParam(key) + "=" + encodeParam(mapParams.get(key)) + "&");
            } else {
                stringBuffer.append(encodeParam(key) + "=" + "&");
            }
        }

        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        OkHttpUtils.postString()
                .url(url)
                .content(stringBuffer.toString())
                .mediaType(FORM_CONTENT_TYPE)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        parseNetworkResponseMap(response, id, headerMap);
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume(mapParams);
                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            context.hideDialog();

                            dealOnError(context, url, e);
                        }

                        // Called whether or not context is null.
                        httpInterface.onError(e);


                    }

                    @Override
                    public void onResponse(final String str, final int id) {

                        setEndTimeAndConsume(mapParams);

                        String response = str;
                        try {
                            if (JsonUtil.hasKey2(new JSONObject(response), "rows")) {
                                JSONObject jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }

                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response);

                            // With a context, a finishing or destroyed activity returns before
                            // onResponse, dropping the reply; with a null context these checks are
                            // skipped and onResponse always runs.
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

                        // Reached only when context is null or the activity is still alive, by
                        // then with the dialog hidden.
                        httpInterface.onResponse(response);

                    }
                });
    }

    /**
     * Same form-encoded request as postJsonData, parsed into tClass, which must extend
     * BaseCodeMsgModel. Success accepts a numeric code of 200 as well as the RESULT and result
     * strings used elsewhere, and the message falls back to msg.
     */
    public <T> void postJsonDataErp(final BaseActivity context, final String url, final Map<String, String> mapParams,
                                    final Class<T> tClass, final HttpInterface httpInterface) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        StringBuffer stringBuffer = new StringBuffer();
        Iterator iterator = mapParams.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (mapParams.get(key) != null) {
                stringBuffer.append(encodeParam(key) + "=" + encodeParam(mapParams.get(key)) + "&");
            } else {
                stringBuffer.append(encodeParam(key) + "=" + "&");
            }
        }

        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        OkHttpUtils.postString()
                .url(url)
                .content(stringBuffer.toString())
                .mediaType(FORM_CONTENT_TYPE)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        parseNetworkResponseMap(response, id, headerMap);
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume(mapParams);
                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            context.hideDialog();

                            dealOnError(context, url, e);
                        }

                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onError(e);
                        }

                    }

                    @Override
                    public void onResponse(final String str, final int id) {

                        setEndTimeAndConsume(mapParams);

                        String response = str;
                        try {
                            if (JsonUtil.hasKey2(new JSONObject(response), "rows")) {
                                JSONObject jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }


                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n\n"
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response);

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
                            // Unchecked cast to BaseCodeMsgModel; a mismatching tClass throws into
                            // the catch path.
                            BaseCodeMsgModel baseCodeMsgModel = (BaseCodeMsgModel) new Gson().fromJson(response, tClass);

                            // A code of 200 passes even if RESULT says FAILURE. The failure branch
                            // then accepts any code other than 200 on its own, so every reply that
                            // misses this test takes the failure branch, whatever RESULT says.
                            if ((200 == baseCodeMsgModel.getCode())
                                    || (baseCodeMsgModel.getRESULT() != null && baseCodeMsgModel.getRESULT().equals("SUCCESS")) || (baseCodeMsgModel.getResult() != null && baseCodeMsgModel.getResult().equals("SUCCESS"))) {
                                httpInterface.onSuccess(baseCodeMsgModel);
                            } else if (200 != baseCodeMsgModel.getCode()
                                    || (baseCodeMsgModel.getRESULT() != null && baseCodeMsgModel.getRESULT().equals("FAILURE")) || (baseCodeMsgModel.getResult() != null && baseCodeMsgModel.getResult().equals("FAILURE"))) {

                                if (baseCodeMsgModel.getNoNormalTroubleList() != null && baseCodeMsgModel.getNoNormalTroubleList().size() > 0) {
                                    String message = baseCodeMsgModel.getMESSAGE() + "\n";
                                    for (int i = 0; i < baseCodeMsgModel.getNoNormalTroubleList().size(); i++) {
                                        message += baseCodeMsgModel.getNoNormalTroubleList().get(i).getLevel3ItemName() + "\n" ;
                                    }
                                    context.showToast(message);
                                } else {
                                    // Falls back to msg when MESSAGE is null or empty, since
                                    // TextUtils.isEmpty treats both alike; with MESSAGE absent and
                                    // msg "denied", the toast shows denied.
                                    String msg = baseCodeMsgModel.getMESSAGE();
                                    if (TextUtils.isEmpty(msg)) {
                                        msg = baseCodeMsgModel.getMsg();
                                    }
                                    showToastByContext(context, url, msg);
                                }

                                if (httpInterface instanceof HttpInterfaceSub) {
                                    ((HttpInterfaceSub) httpInterface).onFailure(baseCodeMsgModel);
                                }
                            }
                        } catch (Exception e) {
                            if (context != null) {

                                context.hideDialog();

                                if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                                    //登录过期
                                    SpUtils.clear(context, SpUtils.excludeKeyList());
                                    App.getInstance().initPush();
                                    App.isHttpLogin = false;

                                    context.showToast("登录过期，请重新登录");

                                    App.getInstance().exitApp();
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("isHavePwd", true);
                                    context.startActivity(intent);

                                }
                                CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(),
                                        CacheUtils.getParamsString(context, mapParams)
                                                + headString
                                                + headerMap.get(id)
                                                + ":::errormsg" + "______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e)
                                                + "\n\n:::response_______" + response);
                            }

                            if (httpInterface instanceof HttpInterfaceSub) {
                                ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                            }
                        }
                    }
                });
    }

    /**
     * Posts the caller's json string unchanged with FORM_JSON_TYPE and parses the reply into
     * tClass, which must extend BaseModel. Unlike the map-based methods, a HttpInterfaceSub gets
     * no onResponse or onFailure here, only onError and onCatch.
     */
    public <T> void postJsonData2(final BaseActivity context, final String url, final String json,
                                  final Class<T> tClass, final HttpInterface httpInterface) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        // A private map used only for timing and logging, since this method has no parameter map;
        // it is not sent.
        final HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        OkHttpUtils.postString()
                .url(url)
                .content(json)
                .mediaType(FORM_JSON_TYPE)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        parseNetworkResponseMap(response, id, headerMap);
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume(mapParams);
                        if (context != null) {
                            // The log puts CacheUtils.filter and a parameters label before the
                            // json, then appends the timing map.
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n"
                                            + CacheUtils.filter + "参数:\n" + json
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            context.hideDialog();

                            dealOnError(context, url, e);

                        }

                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onError(e);
                        }

                    }

                    @Override
                    public void onResponse(final String str, final int id) {

                        setEndTimeAndConsume(mapParams);

                        String response = str;
                        try {
                            if (JsonUtil.hasKey2(new JSONObject(response), "rows")) {
                                JSONObject jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }

                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n"
                                            + CacheUtils.filter + "参数:\n" + json
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response);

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
                            BaseModel baseModel = (BaseModel) new Gson().fromJson(response, tClass);
                            if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("SUCCESS")) || (baseModel.getResult() != null && baseModel.getResult().equals("SUCCESS"))) {
                                httpInterface.onSuccess(baseModel);
                            } else if ((baseModel.getRESULT() != null && baseModel.getRESULT().equals("FAILURE")) || (baseModel.getResult() != null && baseModel.getResult().equals("FAILURE"))) {

                                // FAILURE replies get the same trouble-list toast as postJsonData,
                                // with no HttpInterfaceSub hook after it.
                                if (baseModel.getNoNormalTroubleList() != null && baseModel.getNoNormalTroubleList().size() > 0) {
                                    String message = baseModel.getMESSAGE() + "\n";
                                    for (int i = 0; i < baseModel.getNoNormalTroubleList().size(); i++) {
                                        message += baseModel.getNoNormalTroubleList().get(i).getLevel3ItemName() + "\n" ;
                                    }
                                    context.showToast(message);
                                } else {
                                    showToastByContext(context, url, baseModel.getMESSAGE());
                                }


                            }
                        } catch (Exception e) {
                            if (context != null) {
                                context.hideDialog();
                                if (response != null && response.contains("<title>") && !(BaseActivity.currentActivity instanceof LoginActivity)) {
                                    //登录过期
                                    SpUtils.clear(context, SpUtils.excludeKeyList());
                                    App.getInstance().initPush();
                                    App.isHttpLogin = false;

                                    context.showToast("登录过期，请重新登录");
                                    App.getInstance().exitApp();
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("isHavePwd", true);
                                    context.startActivity(intent);

                                }
                                // Unlike the other catch logs, this one records the request json
                                // and the exception but not the reply text, which still goes to
                                // onCatch below.
                                CacheUtils.putString(context, CacheUtils.getApiName(url) + "_catch" + DateUtils.getCurrentYMDHMS(),
                                        ("请求参数:\n\n" + json
                                                + CacheUtils.getParamsString(context, mapParams)
                                                + headString
                                                + headerMap.get(id)
                                                + "______\n\ncatch异常信息===\n\n" + CacheUtils.getStackTraceInfo(e)));
                            }

                            if (httpInterface instanceof HttpInterfaceSub) {
                                ((HttpInterfaceSub) httpInterface).onCatch(response, e);
                            }
                        }

                    }
                });
    }

    /**
     * Posts the json like postJsonData2 but stops after patching and logging: the reply is not
     * parsed, the dialog is not hidden on a reply, and only a HttpInterfaceSub receives it through
     * onResponse, so a plain HttpInterface gets no callback on success.
     */
    public <T> void postJsonDataRoute(final BaseActivity context, final String url, final String json,
                                      final Class<T> tClass, final HttpInterface httpInterface) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        final HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        OkHttpUtils.postString()
                .url(url)
                .content(json)
                .mediaType(FORM_JSON_TYPE)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public String parseNetworkResponse(Response response, int id) throws IOException {
                        parseNetworkResponseMap(response, id, headerMap);
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume(mapParams);
                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n"
                                            + CacheUtils.filter + "参数:\n" + json
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));
                            context.hideDialog();

                            dealOnError(context, url, e);

                        }

                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onError(e);
                        }

                    }

                    @Override
                    public void onResponse(final String str, final int id) {

                        setEndTimeAndConsume(mapParams);

                        String response = str;
                        try {
                            if (JsonUtil.hasKey2(new JSONObject(response), "rows")) {
                                JSONObject jsonObject = new JSONObject(response);
                                String rows = jsonObject.optString("rows", "");
                                if (App.isBlank(rows)) {
                                    jsonObject.put("rows", new JSONArray());
                                }
                                response = jsonObject.toString();
                            }
                        } catch (Exception e) {

                        }


                        if (context != null) {
                            CacheUtils.putString(context, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(context, url) + "\n"
                                            + CacheUtils.filter + "参数:\n" + json
                                            + CacheUtils.getParamsString(context, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response);

                        }

                        // Not guarded by the activity checks the other methods use, so the hook
                        // runs even after the screen has closed.
                        if (httpInterface instanceof HttpInterfaceSub) {
                            ((HttpInterfaceSub) httpInterface).onResponse(response);
                        }

                    }
                });
    }


    /**
     * 记录响应头和请求头
     */
    private static void parseNetworkResponseMap(Response response, int id, HashMap<Integer, String> headerMap) {

        // The response-header section is built first but stored second, so the saved text lists
        // the request headers and then the response headers.
        final StringBuilder sb = new StringBuilder();
        sb.append("\n" + "parseNetworkResponse回调方法中获取的响应头:" + "\n");

        //获取报文头响应
        if (response != null && response.headers() != null) {
            Headers headers = response.headers();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = headers.name(i);
                // Headers.get returns the last value for a name, so a repeated header is logged
                // once per occurrence, each time with that last value.
                String value = headers.get(name);
                sb.append("TAG" + "----------->Name:" + name + "------------>Value:" + value + "\n");
            }

        }

        final StringBuilder sb2 = new StringBuilder();
        sb2.append("\n" + "parseNetworkResponse回调方法中获取的请求头:" + "\n");

        //获取请求头请求
        if (response != null && response.networkResponse() != null && response.networkResponse().request() != null && response.networkResponse().request().headers() != null) {
            Headers headers = response.networkResponse().request().headers();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = headers.name(i);
                String value = headers.get(name);
                sb2.append("TAG" + "----------->Name:" + name + "------------>Value:" + value + "\n");
            }

        }

        // Keyed by the library's request id; each request method call makes its own headerMap, so
        // ids from different calls cannot collide.
        headerMap.put(id, sb2.toString() + sb.toString());

    }

    /**
     * Static twin of setEndTimeAndConsume for the static post methods, which cannot call the
     * instance method; the arithmetic and the fallback note are the same.
     */
    public static void setEndTimeAndConsume2(HashMap<String, String> mapParams) {
        long currentTimeMillis = System.currentTimeMillis();
        mapParams.put("--endReqTime--", String.valueOf(currentTimeMillis));

        if(mapParams.get("--startReqTime--")!=null){
            String startReqTime = mapParams.get("--startReqTime--");
            mapParams.put("--consumeTime--",String.valueOf(currentTimeMillis-Long.valueOf(startReqTime)));
        }else{
            mapParams.put("--consumeTime--","耗时未知:因为没有记录到startReqTime");
        }
    }

    /**
     * Static pass-through that logs headers and the exchange, then hands parsing, errors and
     * replies to the caller's Callback unchanged, with no toast, dialog or JSON patching. Logging
     * uses BaseActivity.currentActivity, so nothing is logged while it is null.
     */
    public static void post(final String url, HashMap<String, String> hashMap, final Callback callback) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        // A null map is replaced so the timing keys can still be stored; a non-null map is
        // modified in place and already holds the start time when params() receives it.
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        final HashMap<String, String> mapParams = hashMap;

        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));

        OkHttpUtils.post()
                .url(url)
                .params(hashMap)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        parseNetworkResponseMap(response, id, headerMap);
                        // The caller's parseNetworkResponse decides the object that onResponse
                        // later receives and forwards.
                        return callback.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume2(mapParams);
                        if (BaseActivity.currentActivity != null) {
                            // Requests to the one token address compared here are never logged,
                            // whether they succeed or fail.
                            if (!"http://auth.example:6080/jlakeGw/jlakeUa2/oauth/token".equals(url)) {
                                CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                        "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n\n"
                                                + CacheUtils.getParamsString(BaseActivity.currentActivity, mapParams)
                                                + headString
                                                + headerMap.get(id)
                                                + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));

                            }
                        }

                        // Forwarded after logging, with the original call and id.
                        callback.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(Object response, int id) {

                        setEndTimeAndConsume2(mapParams);
                        if (BaseActivity.currentActivity != null) {
                            if (!"http://auth.example:6080/jlakeGw/jlakeUa2/oauth/token".equals(url)) {
                                CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                        "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n"
                                                + CacheUtils.filter + (CacheUtils.getParamsString(BaseActivity.currentActivity, mapParams)
                                                + headString
                                                + headerMap.get(id)
                                                + "\n\n:::返回response:_______\n\n" + response));

                            }
                        }

                        callback.onResponse(response, id);

                    }
                });
    }

    /**
     * Like post, but adds the caller's headers to the request and logs every url, with no token
     * exception.
     */
    public static void postWithHeader(final String url, HashMap<String, String> headers, HashMap<String, String> hashMap, final Callback callback) {
        final String headString = getHeadString();
        final HashMap<Integer, String> headerMap = new HashMap<>();

        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        final HashMap<String, String> mapParams = hashMap;

        mapParams.put("--startReqTime--", String.valueOf(System.currentTimeMillis()));


        OkHttpUtils.post()
                .url(url)
                .headers(headers)
                .params(hashMap)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        parseNetworkResponseMap(response, id, headerMap);
                        return callback.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        setEndTimeAndConsume2(mapParams);
                        if (BaseActivity.currentActivity != null) {
                            CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_onError" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n\n"
                                            + CacheUtils.getParamsString(BaseActivity.currentActivity, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n______\n\nonError错误信息===\n\n" + CacheUtils.getStackTraceInfo(e));

                        }

                        callback.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(Object response, int id) {

                        setEndTimeAndConsume2(mapParams);
                        if (BaseActivity.currentActivity != null) {
                            CacheUtils.putString(BaseActivity.currentActivity, CacheUtils.getApiName(url) + "_http_" + DateUtils.getCurrentYMDHMS(),
                                    "请求地址:" + CacheUtils.getSubUrl(BaseActivity.currentActivity, url) + "\n"
                                            + CacheUtils.filter + (CacheUtils.getParamsString(BaseActivity.currentActivity, mapParams)
                                            + headString
                                            + headerMap.get(id)
                                            + "\n\n:::返回response:_______\n\n" + response));

                        }

                        callback.onResponse(response, id);

                    }
                });
    }


    /**
     * Gathers the stored cookies and service id into a map that getHeadString turns into log text.
     * Each cookie string without lakeServiceId gets a key Cookie0, Cookie1 and so on, numbered
     * only over the cookies kept, so {a, lakeServiceId=x, b} yields two keys; a missing cookie set
     * gives no cookie keys.
     */
    private static Map<String, String> getHeaderMap() {
        Map<String, String> headerMap = new HashMap<>();
        final Set<String> cookies = App.getInstance().getSharedPreferences("CONFIG", App.MODE_PRIVATE).getStringSet("cookie", null);
        if (cookies != null) {
            int i = 0;
            for (String cookie : cookies) {
                if(cookie!=null && !cookie.contains("lakeServiceId")) {
                    headerMap.put("Cookie" + (i++), cookie);
                }
            }
        }

        // Added under JlakeServiceId only when App.isNotBlank accepts it; the default read is an
        // empty string.
        String serviceId = (String) SpUtils2.get(App.getInstance(), "serviceId", "");
        if (App.isNotBlank(serviceId)) {
            headerMap.put("JlakeServiceId", serviceId);
        }

        return headerMap;
    }

    /**
     * Formats each entry as key = name, value = text on its own line under a fixed heading; an
     * empty map yields the heading alone.
     */
    private static String getHeadString() {
        Map<String, String> headers = getHeaderMap();
        if (headers != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                stringBuilder.append("key = " + entry.getKey() + ", value = " + entry.getValue() + "\n");
            }

            return "\n文件缓存的请求头===\n\n" + stringBuilder.toString();
        }
        return "\n文件缓存的请求头===无\n\n";
    }

}
