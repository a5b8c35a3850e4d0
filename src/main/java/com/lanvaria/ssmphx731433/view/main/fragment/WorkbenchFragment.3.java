package com.lanvaria.ssmphx731433.view.main.fragment;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.model.getbean.ElectAlarmRecordAppControllerListModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.PerimeterDeviceAppControllerGetElectricFenceListModel;
import com.lanvaria.ssmphx731433.model.getbean.smartcontrol.FireHostPointAppListModel;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import com.lanvaria.ssmphx731433.view.main.activity.MainActivity;
import java.util.HashMap;

public class WorkbenchFragment extends BaseFragment {

    /**
     * Poll limit for getAllCountSync. The loop sleeps 50 ms per pass, so 20 * 8 = 160 passes wait
     * about 8 seconds before reporting a timeout.
     */
    public int countAll = 20 * 8;

    /**
     * 同时发起各项数量请求，轮询等待全部返回：全部完成回调"1"，超时回调"2"
     */
    private void getAllCountSync(final DialogUtil.OnEndListener onEndListener) {
        // Used as a set of finished requests. Each callback writes its own constant key, so a
        // callback that fires twice still counts once.
        final HashMap map = new HashMap();


        beforeTime1 = System.currentTimeMillis();
        initMessageCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("MessageCount", "MessageCount");
                long costTime = System.currentTimeMillis() - beforeTime1;

            }
        });

        beforeTime2 = System.currentTimeMillis();

        getIotKeyWordDiscernDeviceCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("DiscernDevice", "DiscernDevice");
                long costTime = System.currentTimeMillis() - beforeTime2;

            }
        });

        beforeTime3 = System.currentTimeMillis();
        getIotKeyWordDiscernRecordCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("DiscernRecord", "DiscernRecord");
                long costTime = System.currentTimeMillis() - beforeTime3;

            }
        });

        beforeTime4 = System.currentTimeMillis();

        getOneKeyAlarmCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("AlarmCount", "AlarmCount");
                long costTime = System.currentTimeMillis() - beforeTime4;

            }
        });

        beforeTime5 = System.currentTimeMillis();

        getJinHuHouseKeeperCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("HouseKeeper", "HouseKeeper");
                long costTime = System.currentTimeMillis() - beforeTime5;

            }
        });

        beforeTime6 = System.currentTimeMillis();

        initMessageCountBefore(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("MessageCountBefore", "MessageCountBefore");
                long costTime = System.currentTimeMillis() - beforeTime6;

            }
        });
        appIotPerimeterDeviceController(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("appIotPerimeterDevice", "appIotPerimeterDevice");

            }
        });

        appTemperatureHumidityMonitor(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("appTemperatureHumidity", "appTemperatureHumidity");

            }
        });

        getPredictVisitController_count(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getPredictVisitController", "getPredictVisitController");

            }
        });

        getFireDeviceAbNormalCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getFireDeviceAbNormalCount", "getFireDeviceAbNormalCount");

            }
        });

        getZndzWarningCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getZndzWarningCount", "getZndzWarningCount");

            }
        });

        getPerimeterDeviceAbNormalCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getPerimeterDeviceAbNormalCount", "getPerimeterDeviceAbNormalCount");

            }
        });

        getSmokeWarningRecordAppCount(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String status) {
                map.put("getSmokeWarningRecordAppCount", "getSmokeWarningRecordAppCount");

            }
        });

        // Polling runs off the UI thread so the sleeps never block it. Results are posted back
        // through ThreadUtil.runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                int i = 0;
                while (true) {
                    i++;
                    // Done only when all 13 distinct keys are present, one for each request
                    // started above. Adding or removing a request means changing this number too.
                    if (map.keySet().size() == 13) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onEndListener.onEnd("1");
                            }
                        });
                        return;
                    }
                    // i is incremented before this check, so the loop sleeps at most countAll
                    // times before falling through to the timeout result.
                    if (i > countAll) {
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onEndListener.onEnd("2");
                    }
                });

            }
        }).start();
    }

    /**
     * 电气告警记录数量
     */
    public void getZndzWarningCount(final DialogUtil.OnEndListener onEndListener) {

        // When vocation is "1", no request is made for this count.
        if (App.getInstance().getVocation().equals("1")) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap<String, String> paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        // The stored key is spelled "electriVip". Only the value "1" passes.
        String electiVip = (String) SpUtils.get(mContext, "electriVip", "");
        if (!"1".equals(electiVip)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        // An empty electriUid skips the request even though the uid is not sent.
        String electriUid = (String) SpUtils.get(mContext, "electriUid", "");
        if (TextUtils.isEmpty(electriUid)) {
            SpUtils.put(mContext, "ZndzWarningCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        // Page 1 with 10000 rows. Only the records total from the response is used as the count.
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");


        // Casts mContext to BaseActivity, so the fragment must be attached to a BaseActivity when
        // this runs.
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://school.example/service/electAlarmRecordAppController/list", paramMap, ElectAlarmRecordAppControllerListModel.class, new HttpInterface<ElectAlarmRecordAppControllerListModel>() {
            @Override
            public void onSuccess(ElectAlarmRecordAppControllerListModel model) {
                if (model != null) {
                    SpUtils.put(mContext, "ZndzWarningCount", model.getRecords());
                    onEndListener.onEnd(model.getRecords() + "");
                } else {
                    SpUtils.put(mContext, "ZndzWarningCount", 0);
                    onEndListener.onEnd("0");
                }
            }
        });

    }


    /**
     * 烟感告警数量
     */
    public void getSmokeWarningRecordAppCount(final DialogUtil.OnEndListener onEndListener) {

        if ("1".equals(App.getInstance().getVocation())) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap<String, String> paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        if (!"1".equals(wisdom)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        if (!"1".equals(wisdomVip)) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }


        // jhzk is a comma-separated permission list. Only an entry exactly equal to the permission
        // string grants access.
        boolean canGet = false;
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            if (jhzk.contains(",")) {
                String[] authArr = jhzk.split(",");
                if (authArr != null && authArr.length > 0) {
                    for (int j = 0; j < authArr.length; j++) {
                        if ("wisdom:smoke_warn".equals(authArr[j])) {
                            canGet = true;
                        }
                    }
                }
            }
        }

        if (!canGet) {
            SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");


        // This endpoint returns a count, so getCount is used here instead of a records total.
        OkhttpGsonUtils.getInstance().postJsonData(((BaseActivity) mContext), "https://school.example/service/iotSmokeWarningRecordApp/count", paramMap, CountModel.class, new HttpInterface<CountModel>() {
            @Override
            public void onSuccess(CountModel model) {
                if (model != null) {
                    SpUtils.put(mContext, "smokeWarningRecordAppCount", model.getCount());
                    onEndListener.onEnd(model.getCount() + "");
                } else {
                    SpUtils.put(mContext, "smokeWarningRecordAppCount", 0);
                    onEndListener.onEnd("0");
                }
            }
        });

    }

    /**
     * 围界异常告警数量
     */
    public void getPerimeterDeviceAbNormalCount(final DialogUtil.OnEndListener onEndListener) {

        if ("1".equals(App.getInstance().getVocation())) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        if (!"1".equals(wisdom)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        if (!"1".equals(wisdomVip)) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }


        boolean canGet = false;
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            if (jhzk.contains(",")) {
                String[] authArr = jhzk.split(",");
                if (authArr != null && authArr.length > 0) {
                    for (int j = 0; j < authArr.length; j++) {
                        if ("wisdom:wall_warning_record".equals(authArr[j])) {
                            canGet = true;
                        }
                    }
                }
            }
        }

        if (!canGet) {
            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");
        // A cloud token is fetched first, and the form-data request is sent with that token.
        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String token) {
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.perimeterDeviceAppController_getElectricFenceList, token, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String data) {
                        if (App.isNotBlank(data)) {
                            PerimeterDeviceAppControllerGetElectricFenceListModel model = new Gson().fromJson(data, PerimeterDeviceAppControllerGetElectricFenceListModel.class);
                            // A response counts as successful when either the RESULT or the result
                            // field equals "SUCCESS".
                            if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS") || model.getResult() != null && model.getResult().equals("SUCCESS")) && model != null) {
                                SpUtils.put(mContext, "perimeterDeviceAbNormalCount", model.getRecords());
                                onEndListener.onEnd(model.getRecords() + "");

                            }
                        } else {
                            SpUtils.put(mContext, "perimeterDeviceAbNormalCount", 0);
                            onEndListener.onEnd("0");
                        }

                    }
                });
            }
        });


    }


    /**
     * 消防主机/消防水异常数量
     */
    public void getFireDeviceAbNormalCount(final DialogUtil.OnEndListener onEndListener) {

        if (App.getInstance().getVocation().equals("1")) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        if (!NetworkUtils.isAvailable(mContext)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        HashMap paramMap = new HashMap<>();

        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        if (App.isBlank(schoolId)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        if (!"1".equals(wisdom)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }
        if (!"1".equals(wisdomVip)) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }


        boolean canGet = false;
        String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
        if (!TextUtils.isEmpty(jhzk)) {
            if (jhzk.contains(",")) {
                String[] authArr = jhzk.split(",");
                if (authArr != null && authArr.length > 0) {
                    for (int j = 0; j < authArr.length; j++) {
                        if ("wisdom:fireHostWarning".equals(authArr[j])) {
                            canGet = true;
                        }
                        if ("wisdom:fireWaterWarning".equals(authArr[j])) {
                            canGet = true;
                        }
                    }
                }
            }
        }

        if (!canGet) {
            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
            onEndListener.onEnd("0");
            return;
        }

        paramMap.put("schoolId", schoolId);
        paramMap.put("page", "1");
        paramMap.put("rows", "10000");
        paramMap.put("status", "BROKEN");


        JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
            @Override
            public void onEnd(String token) {
                // Same token-then-request order as the perimeter count, against the fire host
                // point list.
                HttpClientUtil.sendHttpRequestByFormData(JhAcClient.fireHostPointApp_list, token, paramMap, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String data) {
                        if (App.isNotBlank(data)) {
                            FireHostPointAppListModel model = new Gson().fromJson(data, FireHostPointAppListModel.class);
                            if ((model.getRESULT() != null && model.getRESULT().equals("SUCCESS") || model.getResult() != null && model.getResult().equals("SUCCESS")) && model != null) {
                                SpUtils.put(mContext, "fireDeviceAbNormalCount", model.getRecords());
                                onEndListener.onEnd(model.getRecords() + "");

                            }
                        } else {
                            SpUtils.put(mContext, "fireDeviceAbNormalCount", 0);
                            onEndListener.onEnd("0");
                        }

                    }
                });
            }
        });

    }


    /**
     * 检查密码是否复杂
     */
    private void checkPwdIsSimple() {

        String pwd = (String) SpUtils.get(mContext, "pwd", "");
        if (pwd.length() >= 8) {
            // Requires at least one digit, one uppercase and one lowercase letter, and only
            // letters and digits, with a length of 8 to 20. A 21-character password or one with a
            // symbol fails this check and shows the dialog.
            if (pwd.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{8,20}$")) {
                if (isSimplePwd(pwd)) {
                    //简单密码
                    if (mActivity instanceof MainActivity) {
                        ((MainActivity) mActivity).showModifyPwdDialog();
                    }
                }
            } else {
                // Reached when the password is 8 or more characters but fails the pattern.
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).showModifyPwdDialog();
                }
            }
        } else {
            // Length 1 to 7 always shows the dialog. Length 0 is treated as no stored password.
            if (pwd.length() != 0) {
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).showModifyPwdDialog();
                }
            }
        }

    }

    /**
     * Start times shared across calls. getAllCountSync overwrites each one just before starting
     * its request.
     */
    long beforeTime1 = System.currentTimeMillis();
    long beforeTime2 = System.currentTimeMillis();
    long beforeTime3 = System.currentTimeMillis();
    long beforeTime4 = System.currentTimeMillis();
    long beforeTime5 = System.currentTimeMillis();
    long beforeTime6 = System.currentTimeMillis();


}
