/*
 * Runs a screen of test buttons, each sending one count request for the stored school and then
 * either saving the number through SpUtils or showing the raw reply body in a toast.
 * Plain-numbered buttons (btn1, btn2, btn7, btn8) post JSON through OkhttpGsonUtils and parse the
 * reply into a model. Buttons such as btn11, btn21 or btn91 first call JhAcClient.getAcCloudToken,
 * and only inside its callback send a form-data request through HttpClientUtil, so the second call
 * always waits for the first. btn3 to btn6 delegate to getMenuNumber, which zeroes a stored count,
 * checks vocation, school id and network, consults getMenuIsHttp and only then posts. The ids kept
 * in SpUtils (schoolId, eduId, id, wisdom, wisdomVip, jhzk) are the shared state every path reads.
 */
package com.lanvaria.ssmphx731433.view.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.model.getbean.DataBeanModel;
import com.lanvaria.ssmphx731433.model.getbean.TotalCountModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_getFireWaterRecordCountModel;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 测试ACC的接口是否可以请求成功
 */
public class TestAccHttpActivity extends BaseActivity {

    /**
     * Menu titles used as case labels in getMenuNumber and compared in getMenuIsHttp; they must
     * stay compile-time constants, because a Java switch on a String only accepts constant labels.
     */
    private static final String TYPE_WALL = "周界";
    private static final String TYPE_FLIGHT = "离岗";
    private static final String TYPE_EMP_DENSE = "人员密集";
    private static final String TYPE_WARNNING = "消防预警";
    private static final String TYPE_CAR_COME_GO = "车辆出入";

    /**
     * Views injected by ButterKnife.bind in onCreate; each id must exist in the bound layout,
     * since ButterKnife rejects a required binding it cannot find.
     */
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn31)
    Button btn31;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.btn41)
    Button btn41;
    @BindView(R.id.btn5)
    Button btn5;
    @BindView(R.id.btn51)
    Button btn51;
    @BindView(R.id.btn6)
    Button btn6;
    @BindView(R.id.btn61)
    Button btn61;
    @BindView(R.id.btn7)
    Button btn7;
    @BindView(R.id.btn71)
    Button btn71;
    @BindView(R.id.btn11)
    Button btn11;
    @BindView(R.id.btn21)
    Button btn21;
    @BindView(R.id.btn8)
    Button btn8;
    @BindView(R.id.btn81)
    Button btn81;

    /**
     * Hands BaseActivity null instead of a list, so this screen supplies no views for that hook.
     */
    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        // Layout resource that BaseActivity uses for this screen; it has to contain every id bound
        // below.
        return R.layout.activity_test_acc_http;
    }

    @Override
    protected void initView() {

        // Only the header label is set; no request is made when the screen opens.
        tvCenterIncludeTitle.setText("测试请求ACC");

    }

    /**
     * Left empty, so every request on this screen starts from a button tap.
     */
    @Override
    protected void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife looks up the ids in the activity's content view, so binding has to come
        // after super.onCreate; before this call the view fields are null and no click handler is
        // attached.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every button and the back arrow. Each case builds a fresh parameter map,
     * so taps share nothing except what SpUtils stores.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn11, R.id.btn21, R.id.btn8, R.id.btn81,
            R.id.btn31, R.id.btn41, R.id.btn51, R.id.btn61, R.id.btn71, R.id.btn91, R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn91: {

                // The stored schoolId defaults to an empty string and, unlike btn1, is sent even
                // when blank; the list is requested as page 1 with 10 rows.
                String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
                // Declared final so the nested anonymous callbacks can capture it.
                final Map<String, String> paramMap = new HashMap<>();
                paramMap.put("schoolId", schoolId);
                paramMap.put("page", "1");
                paramMap.put("rows", "10");

                // The form request is built only inside this callback, which passes the string it
                // receives as the second argument of sendHttpRequestByFormData; the list call
                // therefore always follows getAcCloudToken.
                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String flag) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.map2dModelController_list, flag, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                // The body is shown as-is; nothing is parsed or stored.
                                ToastUtil.showShortToast("map2dModelController_list:::" + responseBody);
                            }
                        });

                    }
                });

                break;
            }

            case R.id.btn1: {

                Map<String, String> fuzzyMap = new HashMap<>();
                // When vocation is "1" the eduId value is sent instead, but the parameter is still
                // named schoolId.
                if ("1".equals(App.getInstance().getVocation()))
                    fuzzyMap.put("schoolId", (String) SpUtils.get(mContext, "eduId", ""));
                else
                    fuzzyMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                // With no id, rdjf_count is forced to 0 and the handler returns before any
                // request. Example: vocation "0" and an empty schoolId give rdjf_count 0 and no
                // network call.
                if (App.isBlank(fuzzyMap.get("schoolId"))) {
                    SpUtils.put(mContext, "rdjf_count", 0);
                    return;
                }
                // 1.声明URL
                String url = "https://school.safety-service.example/service/appIotPerimeterDeviceController/totalCount";
                // Posts the map as JSON and parses the reply into TotalCountModel; only onSuccess
                // is handled here, and a null model leaves rdjf_count as it was.
                OkhttpGsonUtils.getInstance().postJsonData(TestAccHttpActivity.this.mContext, url, fuzzyMap, TotalCountModel.class, new HttpInterface<TotalCountModel>() {
                    @Override
                    public void onSuccess(TotalCountModel countModel) {
                        // 2.填充数据
                        if (countModel != null)
                            SpUtils.put(mContext, "rdjf_count", countModel.getTcount());

                    }
                });

                break;
            }
            case R.id.btn11: {

                final Map<String, String> paramMap = new HashMap<>();
                // Same id choice as btn1: eduId for vocation "1", schoolId otherwise, always under
                // the key schoolId.
                if ("1".equals(App.getInstance().getVocation()))
                    paramMap.put("schoolId", (String) SpUtils.get(mContext, "eduId", ""));
                else
                    paramMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
                // A blank id also zeroes rdjf_count here, although this button otherwise only
                // shows a toast.
                if (App.isBlank(paramMap.get("schoolId"))) {
                    SpUtils.put(mContext, "rdjf_count", 0);
                    return;
                }
                // empIdentityId comes from the stored id, and queryField/queryValue repeat the
                // chosen school id. Example: a school id of "42" sends queryField=schoolId and
                // queryValue=42.
                paramMap.put("empIdentityId", (String) SpUtils.get(mContext, "id", ""));
                paramMap.put("queryField", "schoolId");
                paramMap.put("queryValue", paramMap.get("schoolId"));

                // This call takes the chosen school id, which may be eduId, rather than the raw
                // stored schoolId.
                JhAcClient.getAcCloudToken(paramMap.get("schoolId"), new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_perimeterDeviceApptotalCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("perimeterDeviceApptotalCount:::" + responseBody);
                            }
                        });

                    }
                });

                break;
            }
            case R.id.btn2: { // 告警呼叫接口

                 // 1.声明URL
                String url = "https://school.safety-service.example/service/iotAlarmCallRecordAppController/count";
                // 2.填充数据
                Map<String,String> fuzzyMap = new HashMap<>();
                // The id is read before the network check, and an empty value is still sent.
                fuzzyMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));

                // Without a network the tap does nothing, and alarmCallOfflineRecord keeps its
                // previous value.
                if(!NetworkUtils.isAvailable(mContext))
                    return;

                // Success stores getCount under alarmCallOfflineRecord. onFailure first calls the
                // base handling and then stores 0, so a failed reply resets the count.
                OkhttpGsonUtils.getInstance().postJsonData(TestAccHttpActivity.this.mContext, url, fuzzyMap, CountModel.class, new HttpAbstractSub<CountModel>() {
                    @Override
                    public void onSuccess(CountModel countModel) {
                        SpUtils.put(TestAccHttpActivity.this.mContext, "alarmCallOfflineRecord",countModel.getCount());

                    }

                    @Override
                    public void onFailure(CountModel model) {
                        super.onFailure(model);
                        SpUtils.put(TestAccHttpActivity.this.mContext, "alarmCallOfflineRecord", 0);
                    }
                });
                break;
            }
            case R.id.btn21: { // 告警呼叫接口

                final Map<String,String> paramMap = new HashMap<>();
                paramMap.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));

                // The network check comes before the callback chain, so an offline tap starts
                // neither call.
                if(!NetworkUtils.isAvailable(mContext))
                    return;

                // Uses the getAcCloudToken overload with no school id, unlike btn91, btn11 and
                // btn41.
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_alarmCallRecord_getCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_alarmCallRecord_getCount:::"+responseBody);
                            }
                        });

                    }
                });
                break;
            }
            case R.id.btn3: { // 人员密集

                // The result string from getMenuNumber is ignored here; the only visible effect is
                // the stored dense_warning_record count.
                getMenuNumber(TYPE_EMP_DENSE, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(final String responseBody) {
                    }
                });

                break;
            }
            case R.id.btn31: {  // 人员密集

                String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                final Map<String,String> paramMap = new HashMap<>();
                paramMap.put("schoolId",schoolId);


                // The overload without a school id is used here, and no network check runs before
                // it.
                JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getDenseWarningRecordCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_getDenseWarningRecordCount:::"+responseBody);
                            }
                        });

                    }
                });

                break;
            }
            case R.id.btn4: { // 消防预警

                // Goes through the fire-warning branch of getMenuNumber, which stores xfyj_count.
                getMenuNumber(TYPE_WARNNING, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(final String responseBody) {
                    }
                });
                break;
            }
            case R.id.btn41: { // 消防预警

                String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                final Map<String,String> paramMap = new HashMap<>();
                paramMap.put("schoolId",schoolId);


                // The stored schoolId is passed both to the token call and in the form map.
                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getFireWaterRecordCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_getFireWaterRecordCount:::"+responseBody);

                            }
                        });

                    }
                });
                break;
            }
            case R.id.btn5: { // 离岗


                // Goes through the TYPE_FLIGHT branch of getMenuNumber, which stores
                // leave_post_warning_record.
                getMenuNumber(TYPE_FLIGHT, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(final String responseBody) {

                    }
                });
                break;
            }
            case R.id.btn51: {  // 离岗

                String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                final Map<String,String> paramMap = new HashMap<>();
                paramMap.put("schoolId",schoolId);


                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        // Same two-step chain as btn41; only the endpoint constant and toast label
                        // differ.
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getLeavePostWarningRecordCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_getLeavePostWarningRecordCount:::"+responseBody);
                            }
                        });

                    }
                });
                break;
            }
            case R.id.btn6: {  // 周界


                // Goes through the TYPE_WALL branch of getMenuNumber, which stores
                // wall_warning_record.
                getMenuNumber(TYPE_WALL, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(final String responseBody) {
                    }
                });
                break;
            }
            case R.id.btn61: {  // 周界

                String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                final Map<String,String> paramMap = new HashMap<>();
                paramMap.put("schoolId",schoolId);


                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {

                        // Same two-step chain, using the perimeter warning record endpoint
                        // constant.
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getPerimeterWarningRecordCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_getPerimeterWarningRecordCount:::"+responseBody);
                            }
                        });

                    }
                });
                break;
            }
            case R.id.btn7: {
                // 1.声明URL
                String url = "https://school.safety-service.example/service/iotKeyWordDiscernRecordAppController/count" ;
                // 2.填充数据
                Map<String,String> fuzzyMap = new HashMap<>();
                fuzzyMap.put("schoolId",(String)SpUtils.get(mContext,"schoolId",""));

                // No request is sent offline, and iotKeyWordDiscernRecordCount stays unchanged in
                // that case.
                if(!NetworkUtils.isAvailable(mContext))
                    return;

                // Unlike btn2, this also overrides onError and onCatch. Each of the three
                // overridden failure callbacks writes 0, and onError and onCatch skip the base
                // handling.
                OkhttpGsonUtils.getInstance().postJsonData(TestAccHttpActivity.this.mContext, url, fuzzyMap, CountModel.class, new HttpAbstractSub<CountModel>() {
                    @Override
                    public void onSuccess(CountModel countModel) {
                        SpUtils.put(TestAccHttpActivity.this.mContext, "iotKeyWordDiscernRecordCount",countModel.getCount());

                    }

                    @Override
                    public void onFailure(CountModel model) {
                        super.onFailure(model);
                        SpUtils.put(TestAccHttpActivity.this.mContext, "iotKeyWordDiscernRecordCount",0);

                    }

                    @Override
                    public void onError(Exception e) {
                        SpUtils.put(TestAccHttpActivity.this.mContext, "iotKeyWordDiscernRecordCount",0);
                    }

                    @Override
                    public void onCatch(String result, Exception e) {
                        SpUtils.put(TestAccHttpActivity.this.mContext, "iotKeyWordDiscernRecordCount",0);
                    }
                });
                break;
            }
            case R.id.btn71: {

                String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                final Map<String,String> paramMap = new HashMap<>();
                // The school id travels inside a JSON string rather than as its own field.
                // Example: id "42" becomes deptJson holding the entries "id":"42" and
                // "column":"schoolId", with key order following HashMap iteration.
                Map<String,String> deptJsonMap = new HashMap<>();
                deptJsonMap.put("id",schoolId);
                deptJsonMap.put("column", "schoolId");

                paramMap.put("deptJson",new Gson().toJson(deptJsonMap));


                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {

                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getKeyWordDiscernRecordCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_getKeyWordDiscernRecordCount:::"+responseBody);

                            }
                        });

                    }
                });
                break;
            }
            case R.id.btn8: { // 重点部位

                // 1.声明URL
                String url = "https://school.safety-service.example/service/appIotPerimeterDeviceController/count" ;
                // 2.填充数据
                Map<String,String> fuzzyMap = new HashMap<>();
                fuzzyMap.put("schoolId",(String)SpUtils.get(mContext,"schoolId",""));
                // Parses the reply into DataBeanModel and stores getData under zdbw_count. Unlike
                // btn2 and btn7, there is no network check first.
                OkhttpGsonUtils.getInstance().postJsonData(TestAccHttpActivity.this.mContext, url, fuzzyMap, DataBeanModel.class, new HttpInterface<DataBeanModel>() {
                    @Override
                    public void onSuccess(DataBeanModel dataModel) {
                        // 2.填充数据
                        if (dataModel != null)
                        SpUtils.put(mContext, "zdbw_count", dataModel.getData());

                    }
                });

                break;
            }
            case R.id.btn81: {

                String schoolId =(String) SpUtils.get(mContext,"schoolId","");
                final Map<String,String> paramMap = new HashMap<>();
                // schoolId is sent three ways: as its own field and as the queryField/queryValue
                // pair that names it.
                paramMap.put("schoolId",schoolId);
                paramMap.put("queryField","schoolId");
                paramMap.put("queryValue",schoolId);

                JhAcClient.getAcCloudToken(schoolId, new DialogUtil.OnEndListener() {
                    @Override
                    public void onEnd(String token) {
                        HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_perimeterDeviceAppCount, token, paramMap, new DialogUtil.OnEndListener() {
                            @Override
                            public void onEnd(final String responseBody) {
                                ToastUtil.showShortToast("req_perimeterDeviceAppCount:::"+responseBody);
                            }
                        });

                    }
                });
                break;
            }
            case R.id.iv_left_includeTitle:
                // The back arrow in the title bar closes the screen.
                finish(); break;
        }
    }

    /**
     * Refreshes one stored count for a menu title and reports an outcome string to the listener.
     * The listener gets "1" after a successful request, and "-1" for vocation "1", for a failed
     * reply, or when getMenuIsHttp says the menu is not enabled. It gets "0" when the school id is
     * blank or there is no network. The first switch zeroes the matching key before any check, so
     * every early return leaves that count at 0. A title outside the five constants gets past the
     * checks and reaches the default branch, which never calls the listener.
     */
    private void getMenuNumber(String menuTitle, final DialogUtil.OnEndListener onEndListener){
        switch (menuTitle) {
            case TYPE_EMP_DENSE:
                SpUtils.put(mContext, "dense_warning_record", 0);
                break;
            case TYPE_WARNNING:
                SpUtils.put(mContext, "xfyj_count", 0);
                break;
            case TYPE_FLIGHT:
                SpUtils.put(mContext, "leave_post_warning_record", 0);
                break;
            case TYPE_WALL:
                SpUtils.put(mContext, "wall_warning_record", 0);
                break;
            case TYPE_CAR_COME_GO:
                SpUtils.put(mContext, "emp_car", 0);
                break;
        }
        // Vocation "1" returns "-1" without reading schoolId; the count was already zeroed above.
        if ("1".equals(App.getInstance().getVocation())) {
            onEndListener.onEnd("-1");
            return;
        }
        Map<String, String> fuzzyMap = new HashMap<>();
        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        // A blank id ends with "0", not "-1", so callers can tell a missing id apart from a
        // refused or failed request.
        if (App.isBlank(schoolId)) {
            onEndListener.onEnd( "0");

            return;
        }
        // Offline also reports "0"; the count was zeroed above, so the stored value reads 0.
        if(!NetworkUtils.isAvailable(mContext)){
            onEndListener.onEnd( "0");
            return;
        }

        fuzzyMap.put("schoolId", schoolId);

        switch (menuTitle) {
            case TYPE_EMP_DENSE: {

                SpUtils.put(mContext, "dense_warning_record", 0);

                // When jhzk does not grant the dense warning entry, no request is sent, the count
                // stays 0 and the listener gets "-1".
                if(!getMenuIsHttp(menuTitle)){
                    onEndListener.onEnd( "-1");
                    return;
                }

                // On success the reply count is stored and the listener gets "1"; on failure the
                // count is stored as 0 and the listener gets "-1".
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.safety-service.example/service/iotDenseWarningRecordAppController/count", fuzzyMap, CountModel.class, new HttpAbstractSub<CountModel>() {
                    @Override
                    public void onSuccess(CountModel model) {
                        //人员密集告警数量
                        SpUtils.put(mContext, "dense_warning_record", model.getCount());
                        onEndListener.onEnd("1");
                    }

                    @Override
                    public void onFailure(CountModel model) {
                        super.onFailure(model);
                        SpUtils.put(mContext, "dense_warning_record", 0);
                        onEndListener.onEnd("-1");
                    }
                });
                break;
            }
            case TYPE_WARNNING: {
                SpUtils.put(mContext, "xfyj_count", 0);

                // getMenuIsHttp grants this menu when either fire entry is present, so the request
                // can run while only one part of the count will be summed.
                if(!getMenuIsHttp(menuTitle)){
                    onEndListener.onEnd( "-1");
                    return;
                }

                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.safety-service.example/service/appFireHydrantWarningRecordController/getFireWaterRecordCount", fuzzyMap,
                        AppFireHydrantWarningRecordController_getFireWaterRecordCountModel.class, new HttpAbstractSub<AppFireHydrantWarningRecordController_getFireWaterRecordCountModel>() {
                            @Override
                            public void onSuccess( AppFireHydrantWarningRecordController_getFireWaterRecordCountModel model) {
                                // Reads the same wisdom, wisdomVip and jhzk values as
                                // getMenuIsHttp, but keeps one flag per fire entry to decide which
                                // parts of the reply add to the total.
                                String wisdom = (String) SpUtils.get(mContext, "wisdom", "");
                                String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
                                boolean hasFireHost = false;  // 是否有消防主机
                                boolean hasFireWater = false;  // 消防水压
                                if ("1".equals(wisdom) && "1".equals(wisdomVip)) {
                                    String jhzk = (String) SpUtils.get(mContext, "jhzk", "");
                                    // jhzk must contain a comma; a value holding a single entry
                                    // sets neither flag, so the stored total becomes 0.
                                    if (!TextUtils.isEmpty(jhzk) && jhzk.contains(",")) {
                                        String[] jhzkArr = jhzk.split(",");
                                        if (jhzkArr != null && jhzkArr.length > 0) {
                                            for (int i = 0; i < jhzkArr.length; i++) {
                                                if ("wisdom:fireHostWarning".equals(jhzkArr[i])) {

                                                    hasFireHost = true;

                                                }
                                                if ("wisdom:fireWaterWarning".equals(jhzkArr[i])) {

                                                    hasFireWater = true;
                                                }
                                            }
                                        }
                                    }

                                }
                                // Both branches add the indoor and liquid counts when hasFireWater
                                // is set, so the two flags act independently. Example with
                                // fireCount 3, indoorCount 2 and liquidCount 4: both flags give 9,
                                // fire water alone gives 6, fire host alone gives 3, and neither
                                // gives 0.
                                int count = 0;
                                if (hasFireHost) {
                                    count += model.getFireCount();

                                    if (hasFireWater) {
                                        count += model.getIndoorCount() + model.getLiquidCount();
                                    }

                                } else {
                                    if (hasFireWater) {
                                        count += model.getIndoorCount() + model.getLiquidCount();
                                    }
                                }
                                // The stored total replaces the 0 written before the request, and
                                // the listener then gets "1".
                                SpUtils.put(mContext, "xfyj_count", count);
                                onEndListener.onEnd("1");
                            }

                    @Override
                    public void onFailure(AppFireHydrantWarningRecordController_getFireWaterRecordCountModel model) {
                        super.onFailure(model);
                        // A failed reply keeps xfyj_count at 0 and reports "-1".
                        SpUtils.put(mContext, "xfyj_count", 0);
                        onEndListener.onEnd( "-1");
                    }
                });
                break;
            }
            case TYPE_FLIGHT: {

                SpUtils.put(mContext, "leave_post_warning_record", 0);

                // Skips the request unless jhzk holds the leave-post entry, leaving the count at
                // 0.
                if(!getMenuIsHttp(menuTitle)){
                    onEndListener.onEnd("-1");
                    return;
                }

                // The reply's getCount is stored under leave_post_warning_record; failure stores 0
                // and reports "-1".
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.safety-service.example/service/iotLeavePostWarningRecordAppController/count", fuzzyMap, CountModel.class, new HttpAbstractSub<CountModel>() {
                    @Override
                    public void onSuccess(CountModel model) {
                        SpUtils.put(mContext, "leave_post_warning_record", model.getCount());
                        onEndListener.onEnd("1");
                    }

                    @Override
                    public void onFailure(CountModel model) {
                        super.onFailure(model);
                        SpUtils.put(mContext, "leave_post_warning_record", 0);
                        onEndListener.onEnd( "-1");
                    }
                });
                break;
            }
            case TYPE_WALL: {
                SpUtils.put(mContext, "wall_warning_record", 0);

                // Skips the request unless jhzk holds the wall warning entry.
                if(!getMenuIsHttp(menuTitle)){
                    onEndListener.onEnd( "-1");
                    return;
                }

                // Success stores the reply count and reports "1"; failure stores 0 and reports
                // "-1".
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.safety-service.example/service/iotPerimeterWarningRecordAppController/count", fuzzyMap, CountModel.class, new HttpAbstractSub<CountModel>() {
                    @Override
                    public void onSuccess(CountModel model) {
                        SpUtils.put(mContext, "wall_warning_record", model.getCount());
                        onEndListener.onEnd( "1");
                    }

                    @Override
                    public void onFailure(CountModel model) {
                        super.onFailure(model);
                        SpUtils.put(mContext, "wall_warning_record", 0);
                        onEndListener.onEnd( "-1");
                    }
                });
                break;
            }
            case TYPE_CAR_COME_GO: {
                SpUtils.put(mContext, "emp_car", 0);  // 车辆出入

                // Skips the request unless jhzk holds the emp_car entry.
                if(!getMenuIsHttp(menuTitle)){
                    onEndListener.onEnd("-1");
                    return;
                }

                // Same success and failure pattern as the other count branches, stored under
                // emp_car.
                OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://school.safety-service.example/service/empCarAppController/count", fuzzyMap, CountModel.class, new HttpAbstractSub<CountModel>() {
                    @Override
                    public void onSuccess(CountModel model) {
                        SpUtils.put(mContext, "emp_car", model.getCount());
                        onEndListener.onEnd( "1");
                    }

                    @Override
                    public void onFailure(CountModel model) {
                        super.onFailure(model);
                        SpUtils.put(mContext, "emp_car", 0);
                        onEndListener.onEnd( "-1");
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * 根据 jhzk 中的权限判断该菜单是否需要请求数量
     */
    public boolean getMenuIsHttp(String menuTitle) {
        // Each flag stays false unless both wisdom and wisdomVip are "1" and jhzk lists the
        // matching entry.
        boolean hasEmpCar = false; // 车辆出入
        boolean hasLeavePost = false;  // 离岗
        boolean hasWall = false;  // 周界
        boolean hasXfyj = false;  // fireHostWarning , 消防预警
        boolean hasEmpDense = false;  // 人员密集

        String wisdom =(String)SpUtils.get(mContext,"wisdom","");
        String wisdomVip = (String) SpUtils.get(mContext, "wisdomVip", "");
        // Both stored values must equal "1"; any other value, including the empty default, makes
        // every menu return false.
        if("1".equals(wisdom) &&  "1".equals(wisdomVip) ){
            String jhzk =(String)SpUtils.get(mContext,"jhzk","");
            // Entries must match exactly, including the wisdom: prefix. split does no trimming, so
            // a space after a comma makes the next entry fail to match. A jhzk without a comma is
            // never scanned.
            if(!TextUtils.isEmpty(jhzk) && jhzk.contains(",")){
                String[] jhzkArr = jhzk.split(",");
                if(jhzkArr != null && jhzkArr.length > 0){
                    for(int i=0 ;i<jhzkArr.length ;i++){

                          if("wisdom:emp_car".equals(jhzkArr[i]) ){
                             hasEmpCar = true;  // 车辆出入

                        }
                        if("wisdom:leave_post_warning_record".equals(jhzkArr[i])){
                            hasLeavePost = true; // 离岗
                        }
                                                   if("wisdom:wall_warning_record".equals(jhzkArr[i])){
                            hasWall = true;  // 周界
                        }
                        // Either fire entry enables the fire warning menu; its onSuccess then sums
                        // only the parts whose own entry is present.
                        if("wisdom:fireHostWarning".equals(jhzkArr[i]) || "wisdom:fireWaterWarning".equals(jhzkArr[i]) ){
                             hasXfyj = true;
                        }
                        if("wisdom:dense_warning_record".equals(jhzkArr[i])){
                             hasEmpDense = true;  // 人员密集
                        }



                    }
                }
            }

        }




        // The title picks which flag is returned. Example: wisdom "1", wisdomVip "1" and jhzk
        // "wisdom:wall_warning_record,wisdom:emp_car" give true for TYPE_WALL and TYPE_CAR_COME_GO
        // and false for the rest. A title that matches none of the constants, or null, returns
        // false.
        if (TYPE_WALL.equals(menuTitle)) {  // 周界
            return hasWall;

        } else if (TYPE_EMP_DENSE.equals(menuTitle)) {// 人员密集
            return hasEmpDense;

        } else if (TYPE_FLIGHT.equals(menuTitle)) {  // 离岗
            return hasLeavePost;

        } else if (TYPE_WARNNING.equals(menuTitle)) {
            return hasXfyj;

        } else if (TYPE_CAR_COME_GO.equals(menuTitle)) {
            return hasEmpCar;
        }
        return false;
    }
}
