package com.lanvaria.ssmphx731433.view.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.HttpInterfaceSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.model.getbean.MessageCountBean;
import com.lanvaria.ssmphx731433.model.getbean.TotalCountModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotCameraDeviceAppControlleriotCountNew_Model;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.module.hiddenwarning.HiddenWarningOriginalActivity;
import java.util.HashMap;

/**
 * 工作台
 */
public class WorkbenchFragment extends BaseFragment {


    /**
     * 消息数量
     */
    private void initMessageCount(final DialogUtil.OnEndListener onEndListener) {
        HashMap<String, String> paramMap = new HashMap<>();
        OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://service.example/service/weixinPushRecordAppController/listWeixinPush", paramMap, MessageCountBean.class, new HttpInterfaceSub<MessageCountBean>() {
            @Override
            public void onResponse(String s) {

            }

            @Override
            public void onSuccess(MessageCountBean model) {
                if (model!=null) {
                    int hiddenTroubleCount = model.getHiddenTrouble();
                    int newNoticeCount = model.getNewNotice();
                    int securityCount = model.getSecuritySupervise();
                    int snapshotCount = model.getSnapshot();
                    int specialNumCount = model.getSpecialNum();
                    int stuLeaveNumCount = model.getStuLeaveNum();
                    int visitorRecordCount = model.getVisitorRecord();
                    // Readers must use these exact keys. Three of them (specialNum, newNotice,
                    // stuLeaveNum) carry no "Count" suffix.
                    SpUtils.put(mContext, "hiddenTroubleCount", hiddenTroubleCount);
                    SpUtils.put(mContext, "securitySuperviseCount", securityCount);
                    SpUtils.put(mContext, "snapshotCount", snapshotCount);
                    SpUtils.put(mContext, "specialNum", specialNumCount);
                    SpUtils.put(mContext, "visitorRecordCount", visitorRecordCount);
                    SpUtils.put(mContext, "newNotice", newNoticeCount);
                    SpUtils.put(mContext, "stuLeaveNum", stuLeaveNumCount);
                    // The listener receives a status tag ("onSuccess", "failure" or "onError"),
                    // not a count. The counts themselves are read back from SharedPreferences.
                    onEndListener.onEnd("onSuccess");
                }
            }

            @Override
            public void onFailure(MessageCountBean model) {
                // Failure and error both reset all seven counts to 0, so a count from an earlier
                // success is not shown after a failed refresh.
                SpUtils.put(mContext, "hiddenTroubleCount", 0);
                SpUtils.put(mContext, "securitySuperviseCount", 0);
                SpUtils.put(mContext, "snapshotCount", 0);
                SpUtils.put(mContext, "specialNum", 0);
                SpUtils.put(mContext, "visitorRecordCount", 0);
                SpUtils.put(mContext, "newNotice", 0);
                SpUtils.put(mContext, "stuLeaveNum", 0);
                onEndListener.onEnd("failure");
            }

            @Override
            public void onError(Exception e) {
                SpUtils.put(mContext, "hiddenTroubleCount", 0);
                SpUtils.put(mContext, "securitySuperviseCount", 0);
                SpUtils.put(mContext, "snapshotCount", 0);
                SpUtils.put(mContext, "specialNum", 0);
                SpUtils.put(mContext, "visitorRecordCount", 0);
                SpUtils.put(mContext, "newNotice", 0);
                SpUtils.put(mContext, "stuLeaveNum", 0);
                onEndListener.onEnd("onError");
            }

            @Override
            public void onCatch(String s, Exception e) {

            }
        });
    }

    /**
     * 智控相关数量
     */
    private void initSmartControlCount() {
        // Every branch that reaches a result writes all four iot keys before it calls
        // saveAllCount() and then lodeChannelsRequest(). Those two calls therefore always run
        // after the keys hold fresh or zeroed values. An empty moduleStr writes nothing and makes
        // neither call.
        if ("1".equals(App.getInstance().getVocation())) {
            SpUtils.put(mContext, "iotCameraDeviceCount",0);
            SpUtils.put(mContext, "iotFireEquipmentCount",0);
            SpUtils.put(mContext, "iotSwitchDeviceCount",0);
            SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);
            saveAllCount();
            lodeChannelsRequest();
        } else {
            SharedPreferences sharedPreferencesLogin = mContext.getSharedPreferences("moduleSp", 0);
            // This check reads the "moduleStr" entry, while the perimeter and temperature counts
            // read "moduleStrV2". The two lists are matched separately.
            String moduleStr = sharedPreferencesLogin.getString("moduleStr", "");
                    //模块权限集合
            if (moduleStr != null && !moduleStr.equals("")) {
                // The module list is comma separated and each entry is trimmed before matching, so
                // "a, 津湖智控" still enables the count.
                String[] auth = moduleStr.split(",");
                    boolean isShowJhzk = false;
                    for (String anAuth : auth) {
                        String auth1 = anAuth.trim();
                        if ("津湖智控".equals(auth1)) {
                            isShowJhzk = true;
                        }
                    }
                if (isShowJhzk) {
                    String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                    if (App.isBlank(schoolId)) {
                        SpUtils.put(mContext, "iotCameraDeviceCount",0);
                        SpUtils.put(mContext, "iotFireEquipmentCount",0);
                        SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                        SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);
                        saveAllCount();
                        lodeChannelsRequest();
                    }else {
                        //获取数量
                        HashMap<String, String> paramMap = new HashMap<>();
                        paramMap.put("schoolId", schoolId);
                        paramMap.put("page", "1");
                        // Counts are requested for page 1 with up to 500 rows, limited to devices
                        // in BROKEN status.
                        paramMap.put("rows", "500");
                        paramMap.put("status", "BROKEN");
                        String jhzkRoles = (String) SpUtils.get(mContext, "jhzk", "");
                        // functionCodes is added only when roles are stored, so the server gets no
                        // such key rather than an empty value.
                        if (!TextUtils.isEmpty(jhzkRoles)) {
                            paramMap.put("functionCodes", jhzkRoles);//拥有的角色
                        }
                        OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://service.example/service/iotCameraDeviceOfflineRecordAppController/iotCountNew", paramMap, IotCameraDeviceAppControlleriotCountNew_Model.class, new HttpInterfaceSub<IotCameraDeviceAppControlleriotCountNew_Model>() {
                            @Override
                            public void onResponse(String s) {

                            }

                            @Override
                            public void onSuccess(IotCameraDeviceAppControlleriotCountNew_Model model) {
                                // A null model stores zeros, so the four keys are always written
                                // before the follow-up calls.
                                if (model != null) {
                                    SpUtils.put(mContext, "iotCameraDeviceCount", model.getIotCameraDeviceCount());
                                    SpUtils.put(mContext, "iotFireEquipmentCount", model.getIotFireEquipmentCount());
                                    SpUtils.put(mContext, "iotSwitchDeviceCount", model.getIotSwitchDeviceCount());
                                    SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount", model.getIotTemperatureHumidityDeviceCount());
                                }else {
                                    SpUtils.put(mContext, "iotCameraDeviceCount",0);
                                    SpUtils.put(mContext, "iotFireEquipmentCount",0);
                                    SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                                    SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);
                                }

                                saveAllCount();
                                lodeChannelsRequest();
                            }

                            @Override
                            public void onFailure(IotCameraDeviceAppControlleriotCountNew_Model model) {
                                SpUtils.put(mContext, "iotCameraDeviceCount",0);
                                SpUtils.put(mContext, "iotFireEquipmentCount",0);
                                SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                                SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);

                                saveAllCount();
                                lodeChannelsRequest();
                            }

                            @Override
                            public void onError(Exception e) {
                                SpUtils.put(mContext, "iotCameraDeviceCount",0);
                                SpUtils.put(mContext, "iotFireEquipmentCount",0);
                                SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                                SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);

                                saveAllCount();
                                lodeChannelsRequest();
                            }

                            @Override
                            public void onCatch(String s, Exception e) {

                            }
                        });
                    }

                }else {
                    SpUtils.put(mContext, "iotCameraDeviceCount",0);
                    SpUtils.put(mContext, "iotFireEquipmentCount",0);
                    SpUtils.put(mContext, "iotSwitchDeviceCount",0);
                    SpUtils.put(mContext, "iotTemperatureHumidityDeviceCount",0);

                    saveAllCount();
                    lodeChannelsRequest();
                }
            }
        }
    }

    /**
     * 周界布防设备数量
     */
    private void appIotPerimeterDeviceController(final DialogUtil.OnEndListener onEndListener) {
        //开通物联预警才取数据，否则为0
        SharedPreferences sharedPreferencesLogin = mContext.getSharedPreferences("moduleSp", 0);
        // The perimeter count needs both the "物联预警" entry in moduleStrV2 and wisdomVip equal to
        // "1". Every other case stores zdbw_count as 0 and ends the listener with "0". An empty
        // moduleStrV2 writes nothing and does not call the listener.
        String moduleStr = sharedPreferencesLogin.getString("moduleStrV2", "");
            //模块权限集合
            if (moduleStr!=null&&!moduleStr.equals("")) {
                String[] auth = moduleStr.split(",");
                boolean isCampusSecurity = false;
                for (String anAuth : auth) {
                    String auth1 = anAuth.trim();//去掉前后空格
                    if (auth1.equals("物联预警")) {
                        isCampusSecurity = true;
                    }
                }
                if (isCampusSecurity) {
                    String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
                    if ("1".equals(wisdomVip)) {
                        // When vocation is "1", the count is always 0 and no request is made.
                        if ("1".equals(App.getInstance().getVocation())) {
                            //教育局
                            String eduId = (String) SpUtils.get(mContext, "eduId", "");
                            SpUtils.put(mContext, "zdbw_count",0);
                            onEndListener.onEnd("0");
                        } else {
                            //学校
                            final String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                            if (App.isBlank(schoolId)) {
                                SpUtils.put(mContext, "zdbw_count",0);
                                onEndListener.onEnd("0");
                            }else {
                                HashMap<String, String> paramMap = new HashMap<>();
                                paramMap.put("schoolId",schoolId);
                                // queryField names the field and queryValue repeats the school id,
                                // so both must stay in step with schoolId.
                                paramMap.put("queryField", "schoolId");
                                paramMap.put("queryValue", schoolId);
                                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String sss) {
                                        // The token has to come first. This request runs only
                                        // inside the getAcCloudToken callback and receives the
                                        // token as sss, so moving it outside would send it without
                                        // one.
                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_perimeterDeviceAppCount, sss, paramMap, new DialogUtil.OnEndListener() {
                                            @Override
                                            public void onEnd(String o) {
                                                if(App.isNotBlank(o)) {
                                                    Gson gson = new Gson();
                                                    DataBeanModel model = gson.fromJson(o, DataBeanModel.class);
                                                    // The listener receives the stored count as text.
                                                    // For example, data 3 stores 3 and ends with "3".
                                                    SpUtils.put(mContext, "zdbw_count", model.getData());
                                                    onEndListener.onEnd(model.getData()+"");
                                                }else {
                                                    SpUtils.put(mContext, "zdbw_count",0);
                                                    onEndListener.onEnd("0");
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }else {
                        SpUtils.put(mContext, "zdbw_count",0);
                        onEndListener.onEnd("0");
                    }
                }else {
                    SpUtils.put(mContext, "zdbw_count",0);
                    onEndListener.onEnd("0");
                }
            }
    }

    /**
     * 温湿度数量
     */
    private void appTemperatureHumidityMonitor(final DialogUtil.OnEndListener onEndListener) {
        //判断模块
        SharedPreferences sharedPreferencesLogin = mContext.getSharedPreferences("moduleSp", 0);
        String moduleStr = sharedPreferencesLogin.getString("moduleStrV2", "");
        if (moduleStr!=null&&!moduleStr.equals("")) {
            String[] auth = moduleStr.split(",");
            for (String anAuth : auth) {
                //比较结果未被使用
                anAuth.trim().equals("物联预警");
            }

            //判断是否显示模块
            String schoolId = "";
            String empIdentityId = "";
            if ("1".equals(App.getInstance().getVocation())) {
                //教育局
                schoolId = (String) SpUtils.get(mContext, "eduId", "");
                empIdentityId = (String) SpUtils.get(mContext, "id", "");
            } else {
                //学校
                schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                empIdentityId = (String) SpUtils.get(mContext, "id", "");
            }
            HashMap<String, String> paramMap = new HashMap<>();
            // The visibility check sends the unit id as deptId: eduId when vocation is "1",
            // otherwise schoolId, with the same stored user id in both cases.
            paramMap.put("deptId", schoolId);
            paramMap.put("empIdentityId", empIdentityId);
            OkhttpGsonUtils.getInstance().postGsonData((BaseActivity) mContext, "https://service.example/service/appTemperatureHumidityMonitor/isTemperature", paramMap, HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel.class, new HttpInterface<HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel>() {
                @Override
                public void onSuccess(HiddenWarningOriginalActivity.AppTemperatureHumidityMonitorisTemperatureModel model) {
                    if (model!=null) {
                        String isTemperature = model.is_temperature;//是否显示模块
                        // The server decides whether the module is shown. "1" fetches the count,
                        // and "0" or "2" store 0. Any other value writes nothing and does not call
                        // the listener.
                        if ("1".equals(isTemperature)) {
                            //获取数量
                            HashMap<String, String> paramMap = new HashMap<>();
                            if ("1".equals(App.getInstance().getVocation())) {
                                //教育局
                                paramMap.put("schoolId",(String) SpUtils.get(mContext, "eduId", ""));
                            } else {
                                //学校
                                paramMap.put("schoolId",(String) SpUtils.get(mContext, "schoolId", ""));
                            }
                            // A blank unit id stores 0 and ends with "0" without fetching a token.
                            if (App.isBlank(paramMap.get("schoolId"))) {
                                SpUtils.put(mContext, "rdjf_count",0);
                                onEndListener.onEnd("0");
                            }else {
                                paramMap.put("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
                                paramMap.put("queryField", "schoolId");
                                paramMap.put("queryValue", paramMap.get("schoolId"));
                                JhAcClient.getAcCloudToken(paramMap.get("schoolId"), new DialogUtil.OnEndListener() {
                                    @Override
                                    public void onEnd(String sss) {
                                        // This follows the same order as the perimeter count: it
                                        // waits for the token from getAcCloudToken. It sends the
                                        // second paramMap, not the deptId map built for the
                                        // isTemperature check.
                                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_perimeterDeviceApptotalCount, sss, paramMap, new DialogUtil.OnEndListener() {
                                            @Override
                                            public void onEnd(String o) {
                                                if (App.isNotBlank(o)) {
                                                    Gson gson = new Gson();
                                                    TotalCountModel countModel = gson.fromJson(o, TotalCountModel.class);
                                                    if (countModel != null) {
                                                        SpUtils.put(mContext, "rdjf_count", countModel.getTcount());
                                                        onEndListener.onEnd(countModel.getTcount()+"");
                                                    }
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }else if ("0".equals(isTemperature)){
                           SpUtils.put(mContext, "rdjf_count",0);
                           onEndListener.onEnd("0");
                        }else if ("2".equals(isTemperature)){
                            SpUtils.put(mContext, "rdjf_count",0);
                            onEndListener.onEnd("0");
                        }

                    }
                }
            });
        }
    }


    /**
     * 进校扫码人员数量
     * /appAppletUserPredictVisitController/count
     */
    private void getPredictVisitController_count(final DialogUtil.OnEndListener onEndListener) {
        // The request is sent only for a school with a working network, a stored schoolId,
        // visitorPlan "0" and visit_customerPlan "1". Every other path stores predictVisitCount as
        // 0 and ends with "0".
        boolean isEduBureau = App.getInstance().getVocation().equals("1");
        if (isEduBureau) {
            //教育局-数量设为0
            SpUtils.put(mContext, "predictVisitCount",0);
            onEndListener.onEnd("0");
        }else {
            if (NetworkUtils.isAvailable(mContext)) {
                HashMap<String, String> map = new HashMap<>();
                String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                if (App.isBlank(schoolId)) {
                    SpUtils.put(mContext, "predictVisitCount",0);
                    onEndListener.onEnd("0");
                }else {
                    //有权限继续请求接口
                    if ("0".equals((String) SpUtils.get(mContext, "visitorPlan", ""))) {
                        //有权限继续判断预约到访权限
                        if ("1".equals((String) SpUtils.get(mContext, "visit_customerPlan", ""))) {
                            //有预约到访模块权限，继续请求数量
                            map.put("schoolId", schoolId);//学校id
                            OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://service.example/service/appAppletUserPredictVisitController/count", map, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                                @Override
                                public void onSuccess(DataBeanModel beanModel) {
                                    // The stored value and the text passed to the listener come
                                    // from the same getData() result; for example, 12 is stored
                                    // and ends as "12".
                                    SpUtils.put(mContext, "predictVisitCount",beanModel.getData());
                                    onEndListener.onEnd(beanModel.getData()+"");
                                }
                            });
                        }else {
                            SpUtils.put(mContext, "predictVisitCount",0);
                            onEndListener.onEnd("0");
                        }
                    }else {
                        SpUtils.put(mContext, "predictVisitCount",0);
                        onEndListener.onEnd("0");
                    }
                }
            }else {
                SpUtils.put(mContext, "predictVisitCount",0);
                onEndListener.onEnd("0");
            }
        }
    }

}
