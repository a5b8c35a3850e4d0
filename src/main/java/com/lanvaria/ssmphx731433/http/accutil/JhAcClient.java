/*
 * Holds the access-control service endpoint URLs and fetches OAuth access tokens with the
 * client-credentials grant. Both getAcCloudToken overloads share one static cache,
 * cachedAccessToken plus cachedSchoolId. A call reuses the cached token while it is unexpired and
 * was fetched for the matching schoolId. Otherwise it posts the credentials to the token URL and
 * rebuilds the cache from the JSON reply. Results arrive through the listener's onEnd, where an
 * empty string means no token was obtained.
 */
package com.lanvaria.ssmphx731433.http.accutil;

import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JhAcClient {

    /**
     * Not final, but the endpoint constants below are concatenated from it once when the class
     * initializes, so assigning a new value later changes none of them.
     */
    public static String req_domain = "https://acc.example:6080/jlakeGw/accServ";

    /**
     * The token endpoint is written out in full and does not depend on req_domain.
     */
    public static final String req_doorSSlLogin = "https://acc.example:6080/jlakeGw/jlakeUa2/oauth/token";
    public static final String perimeterDeviceAppController_getElectricFenceList = req_domain + "/perimeterDeviceAppController/getElectricFenceList";
    /**
     * These two are also non-final and can be reassigned independently of req_domain.
     */
    public static String req_perimeterDeviceApptotalCount =req_domain+"/perimeterDeviceAppController/totalCount";
    public static String req_alarmCallRecord_getCount =req_domain+"/alarmCallRecordAppController/getCount";
    public static final String req_getDenseWarningRecordCount =req_domain+"/denseWarningRecordAppController/getDenseWarningRecordCount";
    public static final String req_getFireWaterRecordCount =req_domain+"/fireHydrantWarningRecordAppController/fireWaterRecordCount";
    public static final String req_getLeavePostWarningRecordCount =req_domain+"/leavePostWarningRecordAppController/getLeavePostWarningRecordCount";
    public static final String req_getPerimeterWarningRecordCount =req_domain+"/perimeterWarningRecordAppController/getPerimeterWarningRecordCount";
    public static final String req_getKeyWordDiscernRecordCount =req_domain+"/keyWordDiscernRecordAppController/getKeyWordDiscernRecordCount";
    public static final String req_perimeterDeviceAppCount =req_domain+"/perimeterDeviceAppController/count";



    public static final String map2dModelController_list = req_domain +"/map2dModelController/list";


    public static final String fireHostPointApp_typeList = req_domain +"/fireHostPointApp/typeList";
    public static final String fireHostPointApp_installPositionList = req_domain +"/fireHostPointApp/installPositionList";
    public static final String fireHostPointApp_list = req_domain +"/fireHostPointApp/list";
    public static final String fireHostPointApp_get = req_domain +"/fireHostPointApp/get";
    public static final String fireHostPointApp_update = req_domain +"/fireHostPointApp/update";



    public static final String fireDeviceApp_typeList = req_domain +"/fireDeviceApp/typeList";
    public static final String fireDeviceApp_installPositionList = req_domain +"/fireDeviceApp/installPositionList";
    public static final String fireDeviceApp_list = req_domain +"/fireDeviceApp/list";
    public static final String fireDeviceApp_get = req_domain +"/fireDeviceApp/get";
    public static final String fireDeviceApp_update = req_domain +"/fireDeviceApp/update";

    public static final String fireHostWarningRecordAppController_list = req_domain +"/fireHostWarningRecordAppController/list";
    public static final String fireHostWarningRecordAppController_update = req_domain +"/fireHostWarningRecordAppController/update";
    public static final String fireHostWarningRecordAppController_batchUpdate = req_domain +"/fireHostWarningRecordAppController/batchUpdate";









    /**
     * Last token stored by either overload; null before the first successful reply and after a
     * reply that failed to parse.
     */
    private static  AccessToken cachedAccessToken;
    /**
     * schoolId the cached token was requested for; starts as null, and the no-argument overload
     * stores an empty string.
     */
    private static  String cachedSchoolId;
    /**
     * 获取token，缓存的token未过期时直接返回
     * */
    public static void getAcCloudToken(final DialogUtil.OnEndListener onEndListener) {
        // Reuse happens only when the last token came from a call with an empty schoolId; both
        // cache fields start null, so the first call always posts. Example: after
        // getAcCloudToken("", l) succeeds, this overload reuses that token until it expires, but
        // after getAcCloudToken("12", l) it fetches again.
        if(cachedAccessToken!=null&&!cachedAccessToken.isExpired()&&"".equals(cachedSchoolId)){
            onEndListener.onEnd(cachedAccessToken.getAccessToken());
            return;
        }
        // schoolId is sent as the empty string, matching the value this overload stores in
        // cachedSchoolId.
        HashMap<String, String> map =new HashMap<>();
        map.put("grant_type", "client_credentials");
        map.put("scope", "all");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("schoolId", "");
        OkhttpGsonUtils.post( req_doorSSlLogin, map,new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures leave the cache untouched and report an empty string.
                onEndListener.onEnd("");
            }

            @Override
            public void onResponse(String response, int id) {
                // A null body skips parsing, so whatever token is already cached is reported
                // below.
                if(response!=null){
                    try {
                        JSONObject object =new JSONObject(response);
                        String accessToken =  object.getString("access_token");
                        String expiresIn =object.getString("expires_in");
                        cachedAccessToken =new AccessToken(accessToken,expiresIn);
                        cachedSchoolId = "";
                    }catch (JSONException e){
                        e.printStackTrace();
                        // A missing key or malformed body clears the cache, so this call reports
                        // an empty string and the next call of either overload posts again.
                        cachedAccessToken = null;
                    }
                }
                if(cachedAccessToken!=null) {
                    onEndListener.onEnd(cachedAccessToken.getAccessToken());
                }else {
                    onEndListener.onEnd("");
                }
            }
        });
    }


    /**
     * 获取token，缓存的token未过期时直接返回
     * */
    public static void getAcCloudToken(final String schoolId, final DialogUtil.OnEndListener onEndListener) {
        // Null matches only null, otherwise equals decides. Example: with a token cached for "7",
        // a call with "7" returns it at once, while "8" or null posts again and replaces the
        // cache.
        if(cachedAccessToken!=null&&!cachedAccessToken.isExpired()
                &&(schoolId==null ? cachedSchoolId==null : schoolId.equals(cachedSchoolId))){
            onEndListener.onEnd(cachedAccessToken.getAccessToken());
            return;
        }

        HashMap<String, String> map =new HashMap<>();
        map.put("grant_type", "client_credentials");
        map.put("scope", "all");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("schoolId", schoolId);
        OkhttpGsonUtils.post( req_doorSSlLogin, map,new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                onEndListener.onEnd("");
            }

            @Override
            public void onResponse(String response, int id) {
                if(response!=null){
                    try {
                        JSONObject object =new JSONObject(response);
                        String accessToken =  object.getString("access_token");
                        String expiresIn =object.getString("expires_in");
                        cachedAccessToken =new AccessToken(accessToken,expiresIn);
                        // The captured schoolId is stored with the token, so a later call for a
                        // different school will not reuse it.
                        cachedSchoolId = schoolId;
                    }catch (JSONException e){
                        e.printStackTrace();
                        cachedAccessToken = null;
                    }
                }
                if(cachedAccessToken!=null) {
                    onEndListener.onEnd(cachedAccessToken.getAccessToken());
                }else {
                    onEndListener.onEnd("");
                }
            }
        });
    }

}
